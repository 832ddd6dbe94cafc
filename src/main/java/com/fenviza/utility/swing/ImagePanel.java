package com.fenviza.utility.swing;

import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * A panel that draws an icon as its background.
 */
public class ImagePanel extends JPanel {

  /** Drawing style that tiles the icon over the whole panel */
  public static final int STYLE_TILED = 2;

  /** Icon to draw */
  private final ImageIcon imageicon;

  /** Drawing style */
  private final int intStyle;

  /**
   * Constructor
   *
   * @param imageicon the icon to draw
   * @param intStyle the drawing style; STYLE_TILED tiles the icon, any other draws it once at the top left
   */
  public ImagePanel(ImageIcon imageicon, int intStyle) {
    this.imageicon = imageicon;
    this.intStyle = intStyle;
  }

  /**
   * Paint the background, then the icon in the panel's drawing style.
   *
   * @param graphics the graphics to paint upon
   */
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);

    int intWidthIcon = this.imageicon.getIconWidth();
    int intHeightIcon = this.imageicon.getIconHeight();

    if (this.intStyle != STYLE_TILED) {
      this.imageicon.paintIcon(this, graphics, 0, 0);
    } else if (intWidthIcon > 0 && intHeightIcon > 0) {
      for (int intY = 0; intY < getHeight(); intY += intHeightIcon) {
        for (int intX = 0; intX < getWidth(); intX += intWidthIcon) {
          this.imageicon.paintIcon(this, graphics, intX, intY);
        }
      }
    }
  }
}

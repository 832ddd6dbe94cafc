/*
 * Paints a tiled ImagePanel into an image without showing it, and checks each pixel against the
 * icon repeated across the panel.
 */
package com.fenviza.utility.swing;

import static org.junit.Assert.assertEquals;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

import org.junit.Test;

/**
 * Tests of the painting of ImagePanel.
 */
public class ImagePanelTest {

  /**
   * The tiled style tiles the icon over the whole panel.
   */
  @Test
  public void testTiledStyleCoversPanel() {
    // Four distinct colours make a misplaced tile show up as a wrong pixel.
    BufferedImage bufferedimageIcon = new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB);
    bufferedimageIcon.setRGB(0, 0, 0xff0000);
    bufferedimageIcon.setRGB(1, 0, 0x00ff00);
    bufferedimageIcon.setRGB(0, 1, 0x0000ff);
    bufferedimageIcon.setRGB(1, 1, 0xffff00);
    ImagePanel imagepanel = new ImagePanel(new ImageIcon(bufferedimageIcon), ImagePanel.STYLE_TILED);
    imagepanel.setSize(5, 3);

    BufferedImage bufferedimagePanel = new BufferedImage(5, 3, BufferedImage.TYPE_INT_RGB);
    Graphics graphics = bufferedimagePanel.getGraphics();
    imagepanel.paint(graphics);
    graphics.dispose();

    for (int intY = 0; intY < 3; intY++) {
      for (int intX = 0; intX < 5; intX++) {
        // Tiles start at x 0, 2, 4 and y 0, 2, with the last ones clipped, so pixel (4, 2) should
        // read icon pixel (0, 0), which is red.
        assertEquals(bufferedimageIcon.getRGB(intX % 2, intY % 2), bufferedimagePanel.getRGB(intX, intY));
      }
    }
  }
}

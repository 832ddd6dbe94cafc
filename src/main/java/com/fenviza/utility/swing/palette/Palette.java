/*
 * Shows a borderless window with a tiled image strip across the top holding three small icon
 * buttons, and a plain panel below for the caller's content. Both constructors run setupWindow,
 * which loads the images into static icon fields, builds the title strip and content panel, and
 * then calls setupButtons, which relies on the strip already existing. Dragging the title strip
 * moves the window: mousePressed keeps the press event, and mouseDragged shifts the window by how
 * far the pointer has moved from that press. The close button hides the window, and callers reach
 * the buttons and content panel through the getters.
 */
package com.fenviza.utility.swing.palette;

import com.fenviza.utility.swing.ImagePanel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JWindow;

/**
 * A floating palette that works like a frame. Mimics the position
 * and size of the title bar in Mac OS X's AWT environment.
 */

public class Palette
        extends JWindow
        implements
        MouseListener,
        MouseMotionListener {
    /**
     * Reassigned by loadGraphics each time a palette is built; the package-private icons below are
     * also read by PaletteButtonHoverListener.
     */
    private static ImageIcon imageiconTitleBackgroundOSX;
    static ImageIcon imageiconButtonOSX;
    static ImageIcon imageiconButtonCloseOSX;
    static ImageIcon imageiconButtonZoomOSX;
    private static ImageIcon imageiconButtonDisabledOSX;
    private static ImageIcon imageiconButtonClosePressedOSX;
    private static ImageIcon imageiconButtonZoomPressedOSX;

    JButton buttonClose;
    JButton buttonZoom;
    private JButton buttonMinimize;

    /**
     * Under BorderLayout.NORTH only the height of 12 takes effect, since the strip is stretched to
     * the window's width.
     */
    private static final Dimension dimensionTitlebar = new Dimension(-1, 12);
    /**
     * An 8 by 9 button fits inside the 12-pixel strip, leaving room for the vertical glue in
     * setupButtons.
     */
    private final static Dimension dimensionTitlebarButton = new Dimension(8, 9);

    private JPanel panelTitlebar;
    private JPanel panelMain;

    /**
     * Reused as the buffer for getLocation(Point), which fills a passed point or returns a new one
     * when it is null, as on the first drag.
     */
    private Point location;
    /**
     * Set on each press in the title strip; mouseDragged reads the coordinates of the press that
     * began the current drag.
     */
    private MouseEvent pressed;

    public Palette() {
        super();
        setupWindow();
    }

    public Palette(JFrame frame) {
        super(frame);
        setupWindow();
    }

    public Container getUserPane() {
        return panelMain;
    }

    public JButton getCloseButton() {
        return buttonClose;
    }

    public JButton getMinimizeButton() {
        return buttonMinimize;
    }

    public JButton getZoomButton() {
        return buttonZoom;
    }

    public void mousePressed(MouseEvent me) {
        pressed = me;
    }

    public void mouseClicked(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    public void mouseDragged(MouseEvent me) {
        location = getLocation(location);
        // Event coordinates are relative to the strip, which moves with the window, so each event
        // adds only the pointer's offset from the press: with the window at x 100, a press at 20
        // and the pointer now at 30, x = 100 - 20 + 30 = 110.
        int x = location.x - pressed.getX() + me.getX();
        int y = location.y - pressed.getY() + me.getY();
        setLocation(x, y);
    }

    public void mouseMoved(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    private void setupButtons() {
        // Create the buttons.
        buttonClose = new JButton();
        // Inactive icon by default, close icon on rollover and close-pressed icon while held.
        buttonClose.setIcon(imageiconButtonOSX);
        buttonClose.setRolloverIcon(imageiconButtonCloseOSX);
        buttonClose.setPressedIcon(imageiconButtonClosePressedOSX);
        buttonClose.setRolloverEnabled(true);

        buttonMinimize = new JButton();
        // Gets only the disabled icon, so it shows no rollover or pressed state.
        buttonMinimize.setIcon(imageiconButtonDisabledOSX);

        buttonZoom = new JButton();
        buttonZoom.setIcon(imageiconButtonOSX);
        buttonZoom.setRolloverIcon(imageiconButtonZoomOSX);
        buttonZoom.setPressedIcon(imageiconButtonZoomPressedOSX);
        buttonZoom.setRolloverEnabled(true);

        // Set properties for all buttons at once.
        buttonClose.setBorder(BorderFactory.createEmptyBorder());
        buttonMinimize.setBorder(BorderFactory.createEmptyBorder());
        buttonZoom.setBorder(BorderFactory.createEmptyBorder());

        buttonClose.setPreferredSize(dimensionTitlebarButton);
        buttonMinimize.setPreferredSize(dimensionTitlebarButton);
        buttonZoom.setPreferredSize(dimensionTitlebarButton);

        // Set up hover listeners.
        final MouseListener mouselistenerToolbar = new PaletteButtonHoverListener(this);
        buttonClose.addMouseListener(mouselistenerToolbar);
        buttonMinimize.addMouseListener(mouselistenerToolbar);
        buttonZoom.addMouseListener(mouselistenerToolbar);

        // Set up action listeners.
        buttonClose.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // Hides rather than disposes, so the same palette can be shown again.
                setVisible(false);
            }
        });

        // Set up sub-layout.
        Box boxH = Box.createHorizontalBox();
        boxH.add(Box.createHorizontalStrut(5));
        boxH.add(buttonClose);
        boxH.add(Box.createHorizontalStrut(5));
        boxH.add(buttonMinimize);
        boxH.add(Box.createHorizontalStrut(5));
        boxH.add(buttonZoom);
        // The glue takes the leftover width, keeping the buttons packed at the left after 5-pixel
        // gaps.
        boxH.add(Box.createHorizontalGlue());

        Box boxV = Box.createVerticalBox();
        // Glue above and below centres the button row vertically in the strip.
        boxV.add(Box.createVerticalGlue());
        boxV.add(boxH);
        boxV.add(Box.createVerticalGlue());

        panelTitlebar.setBorder(BorderFactory.createEmptyBorder());
        // A 1 by 1 grid makes the vertical box fill the whole strip.
        panelTitlebar.setLayout(new GridLayout(1, 1));
        panelTitlebar.add(boxV);
    }

    /**
     * Called from the constructors to take care of setting up the UI.
     */

    private void setupWindow() {
        // Must run first, because the ImagePanel below is built from the title background icon.
        loadGraphics();

        panelTitlebar = new ImagePanel(imageiconTitleBackgroundOSX, ImagePanel.STYLE_TILED);

        panelTitlebar.setPreferredSize(dimensionTitlebar);
        panelTitlebar.setMaximumSize(dimensionTitlebar);
        panelTitlebar.setMinimumSize(dimensionTitlebar);
        panelTitlebar.setOpaque(true);
        // Only the strip gets these listeners, so dragging inside the content panel does not move
        // the window.
        panelTitlebar.addMouseListener(this);
        panelTitlebar.addMouseMotionListener(this);

        final Container container = getContentPane();
        container.setLayout(new BorderLayout());
        container.add(panelTitlebar, BorderLayout.NORTH);

        panelMain = new JPanel();
        container.add(panelMain, BorderLayout.CENTER);
        // Runs last, as it adds the button row to panelTitlebar.
        setupButtons();
    }

    private void loadGraphics() {
        // ClassLoader.getResource takes paths from the classpath root, so these paths have no
        // leading slash.
        ClassLoader classloader = this.getClass().getClassLoader();

        imageiconTitleBackgroundOSX = new ImageIcon(classloader.getResource("com/fenviza/utility/swing/palette/images/toolbar-title-background.png"));

        imageiconButtonOSX = new ImageIcon(classloader.getResource("com/fenviza/utility/swing/palette/images/toolbar-button-inactive.png"));
        imageiconButtonCloseOSX = new ImageIcon(classloader.getResource("com/fenviza/utility/swing/palette/images/toolbar-button-close.png"));
        imageiconButtonZoomOSX = new ImageIcon(classloader.getResource("com/fenviza/utility/swing/palette/images/toolbar-button-snap.png"));

        imageiconButtonDisabledOSX = new ImageIcon(classloader.getResource("com/fenviza/utility/swing/palette/images/toolbar-button-disabled.png"));
        imageiconButtonClosePressedOSX = new ImageIcon(classloader.getResource("com/fenviza/utility/swing/palette/images/toolbar-button-close-pressed.png"));
        imageiconButtonZoomPressedOSX = new ImageIcon(classloader.getResource("com/fenviza/utility/swing/palette/images/toolbar-button-snap-pressed.png"));
    }
}

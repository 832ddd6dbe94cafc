/*
 * Drives a visible Palette with mouse events sent on the Swing event thread, and checks its title
 * bar's size, dragging, the glyphs its buttons show on hover, and that closing hides it.
 */
package com.fenviza.utility.swing.palette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Tests of the floating palette.
 */
public class PaletteTest {

    /**
     * Send a mouse event of the given id to a component, on the Swing event thread.
     */
    private static void sendMouse(final Component component, final int intId, final int x, final int y)
            throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Dispatching straight to the component reaches that component's own listeners,
                // with button one and a click count of one.
                component.dispatchEvent(new MouseEvent(component, intId, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
            }
        });
    }

    /**
     * The title bar drags the palette, entering a button shows the close and zoom glyphs, and the
     * close button hides it.
     */
    @Test
    public void testPaletteDragsHoversAndCloses() throws Exception {
        final Palette palette = new Palette();
        palette.getUserPane().add(new JLabel("tools"));
        palette.setBounds(100, 50, 120, 80);
        palette.setVisible(true);
        palette.validate();
        // The title bar is found as the component in the north region of the content pane's border
        // layout.
        Component componentTitlebar = ((BorderLayout) palette.getContentPane().getLayout())
                .getLayoutComponent(BorderLayout.NORTH);
        assertEquals(12, componentTitlebar.getHeight());
        assertTrue(palette.getUserPane().getComponent(0).isShowing());

        sendMouse(componentTitlebar, MouseEvent.MOUSE_PRESSED, 20, 5);
        sendMouse(componentTitlebar, MouseEvent.MOUSE_DRAGGED, 30, 8);
        // A drag of 10 across and 3 down from the press point moves the palette from (100, 50) to
        // (110, 53).
        assertEquals(new Point(110, 53), palette.getLocation());

        // Entering the minimize button switches the close and zoom buttons to their glyphs, and
        // leaving the close button puts the plain icon back on both. The icons are compared by
        // identity with Palette's static ones.
        sendMouse(palette.getMinimizeButton(), MouseEvent.MOUSE_ENTERED, 1, 1);
        assertSame(Palette.imageiconButtonCloseOSX, palette.getCloseButton().getIcon());
        assertSame(Palette.imageiconButtonZoomOSX, palette.getZoomButton().getIcon());
        sendMouse(palette.getCloseButton(), MouseEvent.MOUSE_EXITED, 1, 1);
        assertSame(Palette.imageiconButtonOSX, palette.getCloseButton().getIcon());
        assertSame(Palette.imageiconButtonOSX, palette.getZoomButton().getIcon());

        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                palette.getCloseButton().doClick();
            }
        });
        // Closing leaves the palette hidden, and dispose then releases it.
        assertFalse(palette.isVisible());
        palette.dispose();
    }
}

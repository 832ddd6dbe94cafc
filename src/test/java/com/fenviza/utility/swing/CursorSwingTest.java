package com.fenviza.utility.swing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Tests of the busy cursor over a frame.
 */
public class CursorSwingTest {

  /**
   * Wait for the cursor changes queued on the Swing event thread.
   */
  private static void flushEvents() throws Exception {
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
      }
    });
  }

  /**
   * The busy cursor swaps the frame's listeners out, even when set twice; the default cursor puts
   * them back in order.
   */
  @Test
  public void testBusyThenDefaultRestoresListenersInOrder() throws Exception {
    JFrame frame = new JFrame("busy");
    MouseListener mouselistenerFirst = new MouseAdapter() { };
    MouseListener mouselistenerSecond = new MouseAdapter() { };
    frame.addMouseListener(mouselistenerFirst);
    frame.addMouseListener(mouselistenerSecond);
    CursorSwing cursorswing = new CursorSwing(frame);

    cursorswing.setBusyCursor();
    cursorswing.setBusyCursor();
    flushEvents();
    assertEquals(1, frame.getMouseListeners().length);
    assertTrue(frame.getGlassPane().isVisible());
    assertEquals(Cursor.WAIT_CURSOR, frame.getGlassPane().getCursor().getType());

    cursorswing.setDefaultCursor();
    flushEvents();
    assertArrayEquals(new MouseListener[] {mouselistenerFirst, mouselistenerSecond}, frame.getMouseListeners());
    assertFalse(frame.getGlassPane().isVisible());
    assertEquals(Cursor.DEFAULT_CURSOR, frame.getGlassPane().getCursor().getType());
    frame.dispose();
  }

  /**
   * After the mouse leaves, a press brings the wait cursor back only while actions are disabled.
   */
  @Test
  public void testBusyListenerTakesPressesOnlyWhenActionsDisabled() throws Exception {
    for (boolean booleanDisableActions : new boolean[] {true, false}) {
      JFrame frame = new JFrame();
      CursorSwing cursorswing = new CursorSwing(frame);
      cursorswing.setDisableActions(booleanDisableActions);
      cursorswing.setBusyCursor();
      MouseListener mouselistenerBusy = frame.getMouseListeners()[0];
      MouseEvent event = new MouseEvent(frame, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false);

      mouselistenerBusy.mouseExited(event);
      flushEvents();
      assertFalse(frame.getGlassPane().isVisible());
      mouselistenerBusy.mousePressed(event);
      flushEvents();
      assertEquals(booleanDisableActions, frame.getGlassPane().isVisible());

      cursorswing.setDefaultCursor();
      assertEquals(0, frame.getMouseListeners().length);
      frame.dispose();
    }
  }
}

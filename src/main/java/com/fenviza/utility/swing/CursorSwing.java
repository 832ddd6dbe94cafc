package com.fenviza.utility.swing;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * Shows a wait cursor over a frame by swapping the frame's mouse listeners for a busy listener and
 * showing the glass pane; setDefaultCursor reverses the swap.
 */
public class CursorSwing {

  /** Logger object */
  final Logger logger = Logger.getLogger(getClass());
  
  /** Frame to adjust cursor upon */
  private final JFrame frame;
  
  /** Disable mouse clicks? */
  private boolean disableActions = true;

  /** Wait cursor */
  final Cursor cursorWait = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
  
  /** Default cursor */
  final Cursor cursorDefaut = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);

  /**
   * Set cursor and disable mouse clicks
   */
  private final MouseListener mouselistenerBusyDisableActions = new MouseAdapter() {

    // The frame's own listeners are already removed while this is installed; this listener only
    // keeps the wait cursor, and leaving the frame shows the default cursor until re-entry.
    public void mouseEntered(MouseEvent event) {
      logger.debug("Setting busy cursor");
      changeCursor(cursorWait);
    }

    public void mouseExited(MouseEvent event) {
      logger.debug("Setting default cursor");
      changeCursor(cursorDefaut);
    }

    public void mouseClicked(MouseEvent event) {
      logger.debug("Setting busy cursor");
      changeCursor(cursorWait);
    }

    public void mousePressed(MouseEvent event) {
      logger.debug("Setting busy cursor");
      changeCursor(cursorWait);
    }

    public void mouseReleased(MouseEvent event) {
      logger.debug("Setting busy cursor");
      changeCursor(cursorWait);
    }
  };

  /**
   * Set cursor allow mouse clicks
   */
  private final MouseListener mouselistenerBusy = new MouseAdapter() {

    // Unlike the other busy listener, this one does not react to clicks, presses or releases.
    public void mouseEntered(MouseEvent event) {
      logger.debug("Setting busy cursor");
      changeCursor(cursorWait);
    }

    public void mouseExited(MouseEvent event) {
      logger.debug("Setting default cursor");
      changeCursor(cursorDefaut);
    }

  };

  /**
   * Mouse listeners currently registered
   */
  private MouseListener[] mouselistenerPresent;

  /**
   * Constructor
   */
  public CursorSwing(JFrame frame) {
    this.frame = frame;
  }
  /**
   * @return the Frame
   */
  public JFrame getFrame() {
    return frame;
  }
  /**
   * @return the disableActions
   */
  public boolean isDisableActions() {
    return disableActions;
  }
  /**
   * @param disableActions the disableActions to set
   */
  public void setDisableActions(boolean disableActions) {
    this.disableActions = disableActions;
  }
  
  /**
   * Set the cursor on the frame to the busy cursor.
   */
  public void setBusyCursor() {
    this.logger.debug("Setting busy cursor on frame " + this.frame.getTitle());

    // Get the list of current mouse listeners
    MouseListener[] listeners = this.frame.getMouseListeners();
    MouseListener currentListener = null;

    // Only the first listener is checked; setBusyCursor removes every other listener first, so
    // while busy the busy listener is the only one.
    if (listeners.length > 0) {
      currentListener = listeners[0];
    }

    // Swap the frame's listeners for a busy listener unless one is already installed
    if (currentListener != this.mouselistenerBusy && currentListener != mouselistenerBusyDisableActions) {
      // The snapshot is taken only when no busy listener is present, so repeated calls never
      // overwrite the saved listeners with a busy listener.
      this.mouselistenerPresent = listeners;

      for (int index = 0; index < this.mouselistenerPresent.length; index++) {

        if (this.mouselistenerPresent[index] != null) {
          this.frame.removeMouseListener(this.mouselistenerPresent[index]);
        }
      }

      if (this.disableActions) {
    	  this.logger.debug("Adding disable mouse cursor listener to frame " + this.frame.getTitle());
    	  this.frame.addMouseListener(this.mouselistenerBusyDisableActions);
      } else {
    	  this.logger.debug("Adding mouse cursor listener to frame " + this.frame.getTitle());
    	  this.frame.addMouseListener(this.mouselistenerBusy);
      }
    }

    // Runs even when a busy listener was already present, so the cursor is reapplied on every
    // call.
    this.changeCursor(this.cursorWait);
  }

  /**
   * Set the cursor on the frame to the default cursor
   */
  public void setDefaultCursor() {
    this.logger.debug("Setting default cursor on frame " + this.frame.getTitle());

    // Figure out whether this is one of our cursors we added before
    MouseListener currentListener = null;

    if (this.frame.getMouseListeners().length > 0) {
      currentListener = this.frame.getMouseListeners()[0];
    }

    // Restore the original listeners if a busy listener is installed
    if (currentListener == this.mouselistenerBusy || currentListener == mouselistenerBusyDisableActions) {

      // Removal picks the busy listener that is installed, whatever disableActions is now.
      if (currentListener == mouselistenerBusyDisableActions) {
    	  this.logger.debug("Removing disable mouse cursor listener to frame " + this.frame.getTitle());
    	  this.frame.removeMouseListener(mouselistenerBusyDisableActions);
      } else {
    	  this.logger.debug("Removing mouse cursor listener to frame " + this.frame.getTitle());
    	  this.frame.removeMouseListener(this.mouselistenerBusy);
      }

      // Non-null here because a busy listener is only ever installed by setBusyCursor, which saves
      // the snapshot first. The originals come back in their saved order.
      for (int index = 0; index < this.mouselistenerPresent.length; index++) {

        if (this.mouselistenerPresent[index] != null) {
          this.frame.addMouseListener(this.mouselistenerPresent[index]);
        }
      }
    }

    this.changeCursor(this.cursorDefaut);
  }

  /**
   * Flip the cursor on the JFrame.  This is done on the Swing event thread.
   * 
   * @param cursorRequested cursor to use
   */
  final void changeCursor(final Cursor cursorRequested) {
    // Queued on the Swing event thread, so the change applies after the current event, whatever
    // thread calls this. Listener swaps above run on the caller's thread.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
    	  
    	  // The cursor is set on the glass pane and only shows across the frame while the pane is
    	  // visible.
    	  frame.getGlassPane().setCursor(cursorRequested);

    	  // Show the glass pane only while the wait cursor is in use
    	  if (cursorRequested == cursorWait) {
    		  frame.getGlassPane().setVisible(true);
    	  } else {
    		  frame.getGlassPane().setVisible(false);
    	  }
      }
    });
  }
}

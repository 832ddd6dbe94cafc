package com.fenviza.utility.swing;

import com.fenviza.utility.SimpleCommand;

import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.Timer;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Swing GUI utilities
 */
public class GuiSwing {

  /**
   * Center an Frame, Dialog or Window.
   *
   * @param  window  the window to center on screen
   */
  public static void centerWindow(Window window) {
    //
    // Obtain window and screen information
    //
    if (window != null) {
      // A null window is ignored. Example: a 1920x1080 screen and an 800x600 window give (560,
      // 240); a window larger than the screen gets a negative origin.
      Dimension dimensionWindow = window.getSize();
      Dimension dimensionScreen = Toolkit.getDefaultToolkit().getScreenSize();

      //
      // Find left and top to position center of screen
      //
      int intNewX = (dimensionScreen.width - dimensionWindow.width) / 2;
      int intNewY = (dimensionScreen.height - dimensionWindow.height) / 2;

      //
      // Reposition to desired location.
      //
      window.setLocation(intNewX, intNewY);
    }
  }
  
  /**
   * Make a Window offscreen.  For use with a primary or secondary loading screen.
   * 
   * @param thisWindow the window to move offscreen
   */
  public static void offscreenWindow(Window thisWindow) {
    // Example: a 1920x1080 screen and an 800x600 window give (2720, 1680), past the bottom-right
    // corner by the window's own size.
    Dimension dimensionWindow = thisWindow.getSize();
    Dimension dimensionScreen = Toolkit.getDefaultToolkit().getScreenSize();

    //
    // Find left and top beyond the bottom right corner of the screen
    //
    int intNewX = dimensionScreen.width + dimensionWindow.width;
    int intNewY = dimensionScreen.height + dimensionWindow.height;

    //
    // Reposition to desired location.
    //
    thisWindow.setLocation(intNewX, intNewY);    
  }
  
  
  /**
   * Use a file dialog to show the user a load screen, and return the file name chosen.
   * 
   * @param parent Frame calling the dialog
   * @return pointer to the File object named.
   */
  public static File dialogLoadFile(JFrame parent, String title) {
	  File file = null;

      FileDialog filedialog = new FileDialog(parent, title, FileDialog.LOAD);
      // FileDialog is modal, so this blocks until the user closes the dialog.
      filedialog.show();
      String stringDirectory = filedialog.getDirectory();
      String stringFile = filedialog.getFile();

      // Cancelling leaves both values null, so callers must handle a null return.
      if ((stringDirectory != null) && (stringFile != null)) {
        // trim() drops leading and trailing whitespace from the joined path as well.
        file = new File(new StringBuffer().append(stringDirectory).append(stringFile).toString().trim());
      }
      return file;
  }

  /**
   * Use a file dialog to show the user a save screen, and return the file name chosen.
   * 
   * @param parent Frame calling the dialog
   * @return pointer to the File object named.
   */
  public static File dialogSaveFile(JFrame parent, String title) {
	  File file = null;
	  
      FileDialog filedialog = new FileDialog(parent, title, FileDialog.SAVE);
      filedialog.show();
      String stringDirectory = filedialog.getDirectory();
      String stringFile = filedialog.getFile();

      if ((stringDirectory != null) && (stringFile != null)) {
        file = new File(new StringBuffer().append(stringDirectory).append(stringFile).toString().trim());
      }
      
      return file;
  }

  /**
   * Get a CaretListener to run the execute() method of a passed SimpleCommand object
   * after a specified number of milliseconds without caret updates.
   * 
   * @param delay Number of milliseconds to wait before running the SimpleCommand
   * @param command SimpleCommand object to be run.
   */public static CaretListener getCaretListenerDelayCommand(final int delay, final SimpleCommand command) {
	   CaretListener caretlistener = new CaretListener() { 
		   // Each listener owns one Timer. The Swing Timer fires on the event thread, so execute()
		   // runs there.
		   Timer timer = new Timer(delay, new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				// Swing Timers repeat by default; stopping here runs the command once per quiet
				// period.
				timer.stop();
				command.execute();
			}
		});
		public void caretUpdate(CaretEvent event) {
			// restart() also starts a stopped timer. Example: with delay 500 and updates at 0, 200
			// and 400 ms, the command runs once at 900 ms.
			timer.restart();
		}
	};
	
	return caretlistener;
}
}

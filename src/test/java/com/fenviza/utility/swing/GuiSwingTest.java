package com.fenviza.utility.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenviza.utility.SimpleCommand;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Tests of the Swing GUI utilities.
 */
public class GuiSwingTest {

  /**
   * Use AWT's own file dialog, whose buttons the tests can press.
   */
  @BeforeClass
  public static void useAwtFileDialog() {
    System.setProperty("sun.awt.disableGtkFileDialogs", "true");
  }

  /**
   * A window is centred on the screen, or moved past its bottom-right corner; null is ignored.
   */
  @Test
  public void testCenterAndOffscreenWindow() {
    Dimension dimensionScreen = Toolkit.getDefaultToolkit().getScreenSize();
    JWindow window = new JWindow();
    window.setSize(200, 100);

    GuiSwing.centerWindow(window);
    assertEquals(new Point((dimensionScreen.width - 200) / 2, (dimensionScreen.height - 100) / 2), window.getLocation());
    GuiSwing.centerWindow(null);
    GuiSwing.offscreenWindow(window);
    assertEquals(new Point(dimensionScreen.width + 200, dimensionScreen.height + 100), window.getLocation());
    window.dispose();
  }

  /**
   * Run a file dialog on another thread, choose stringFile in it (when not null) and press the
   * button labelled stringButton.
   */
  private static File answerDialog(Callable<File> callableDialog, String stringFile, String stringButton)
      throws Exception {
    FutureTask<File> futuretask = new FutureTask<File>(callableDialog);
    new Thread(futuretask).start();
    FileDialog filedialog = null;
    Button button = null;
    while (button == null) {
      Thread.sleep(50);
      for (Window window : Window.getWindows()) {
        if (window instanceof FileDialog && window.isShowing()) {
          filedialog = (FileDialog) window;
          button = findButton(filedialog, stringButton);
        }
      }
    }
    if (stringFile != null) {
      filedialog.setDirectory(System.getProperty("java.io.tmpdir") + File.separator);
      filedialog.setFile(stringFile);
    }
    button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, stringButton));
    return futuretask.get(10, TimeUnit.SECONDS);
  }

  /**
   * @return the button labelled stringLabel within component, or null
   */
  private static Button findButton(Component component, String stringLabel) {
    if (component instanceof Button && stringLabel.equals(((Button) component).getLabel())) {
      return (Button) component;
    }
    if (component instanceof Container) {
      for (Component componentChild : ((Container) component).getComponents()) {
        Button button = findButton(componentChild, stringLabel);
        if (button != null) {
          return button;
        }
      }
    }
    return null;
  }

  /**
   * The load dialog gives the file the user chose.
   */
  @Test(timeout = 30000)
  public void testDialogLoadFileGivesChosenFile() throws Exception {
    final JFrame frame = new JFrame();
    File file = answerDialog(new Callable<File>() {
      public File call() {
        return GuiSwing.dialogLoadFile(frame, "Load");
      }
    }, "chosen.txt", "OK");
    assertEquals(new File(System.getProperty("java.io.tmpdir"), "chosen.txt").getCanonicalFile(), file.getCanonicalFile());
    frame.dispose();
  }

  /**
   * A cancelled save dialog gives null.
   */
  @Test(timeout = 30000)
  public void testDialogSaveFileCancelledGivesNull() throws Exception {
    final JFrame frame = new JFrame();
    assertNull(answerDialog(new Callable<File>() {
      public File call() {
        return GuiSwing.dialogSaveFile(frame, "Save");
      }
    }, null, "Cancel"));
    frame.dispose();
  }

  /**
   * Several caret updates closer together than the delay run the command once, the delay after the
   * last of them, and never again.
   */
  @Test
  public void testCaretListenerDelayCommandRunsOnceAfterLastUpdate() throws Exception {
    final AtomicInteger integerRuns = new AtomicInteger();
    final JTextField textfield = new JTextField();
    textfield.addCaretListener(GuiSwing.getCaretListenerDelayCommand(400, new SimpleCommand() {
      public void execute() {
        integerRuns.incrementAndGet();
      }
    }));

    for (int index = 0; index < 5; index++) {
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
          textfield.setText(textfield.getText() + "x");
        }
      });
      Thread.sleep(200);
    }
    assertEquals(0, integerRuns.get());
    Thread.sleep(1000);
    assertEquals(1, integerRuns.get());
  }
}

package com.fenviza.utility.example;

import com.fenviza.utility.FenvizaDate;
import com.fenviza.utility.Md5Calculator;
import com.fenviza.utility.SimpleCommand;
import com.fenviza.utility.swing.GuiSwing;
import com.fenviza.utility.swing.palette.Palette;

import java.util.Date;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Example of the library in use: a frame whose text field prints its MD5 sum once typing pauses,
 * with a palette beside it.
 */
public class UtilityExample {

	/**
	 * Start the example.
	 */
	public static void main(String[] arguments) throws Exception {
		System.out.println("Excel day serial now: " + new FenvizaDate().getExcelTimestamp(new Date()));

		final Md5Calculator md5calculator = new Md5Calculator();
		final JTextField textfield = new JTextField(30);
		textfield.addCaretListener(GuiSwing.getCaretListenerDelayCommand(500, new SimpleCommand() {
			public void execute() {
				String stringText = textfield.getText();
				System.out.println("MD5 of \"" + stringText + "\": " + md5calculator.getSum(stringText));
			}
		}));

		JFrame frame = new JFrame("Type to hash");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().add(textfield);
		frame.pack();
		GuiSwing.centerWindow(frame);
		frame.setVisible(true);

		Palette palette = new Palette(frame);
		palette.getUserPane().add(new JLabel("Palette"));
		palette.pack();
		palette.setLocation(frame.getX() + frame.getWidth() + 10, frame.getY());
		palette.setVisible(true);

		// Typed text changes on the Swing event thread; so does this starting text.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				textfield.setText("hello");
			}
		});
	}
}

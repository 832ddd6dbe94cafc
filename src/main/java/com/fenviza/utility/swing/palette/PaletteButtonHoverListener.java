/*
 * Shared by the palette's three title buttons: entering one shows the close and zoom icons on
 * both, and leaving restores the inactive icon on both.
 */
package com.fenviza.utility.swing.palette;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PaletteButtonHoverListener
		extends MouseAdapter {

	private final Palette palette;

	PaletteButtonHoverListener(Palette palette) {
		this.palette = palette;
	}

	public void mouseEntered(MouseEvent event) {
		palette.buttonClose.setIcon(Palette.imageiconButtonCloseOSX);
		palette.buttonZoom.setIcon(Palette.imageiconButtonZoomOSX);
	}

	public void mouseExited(MouseEvent event) {
		palette.buttonClose.setIcon(Palette.imageiconButtonOSX);
		palette.buttonZoom.setIcon(Palette.imageiconButtonOSX);
	}

}

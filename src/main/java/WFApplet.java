import java.awt.Font;

import javax.swing.JApplet;

// Basisklasse: Applet mit Schriftart
public class WFApplet extends JApplet
	{
	/**
	 * Bold 12-point sans-serif font shared by all applet subclasses.
	 */
	public static final Font HELV = new Font("SansSerif",Font.BOLD,12);
	}

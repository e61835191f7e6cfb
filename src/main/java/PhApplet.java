import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.util.ResourceBundle;

// Basisklasse der Physik-Applets: Inhaltsbereich, Größe, Farbe, Linien, Pfeile, Texte
public class PhApplet extends WFApplet
	{
	public static final Color BG = new Color(255,255,224);	// Hintergrund
	public static final BasicStroke THIN = new BasicStroke(1);
	public static final BasicStroke THICK = new BasicStroke(3);
	
	Container cp;		// Inhaltsbereich ohne Layout
	int width, height;	// Größe des Applets
	
	
	public void start()
		{
		cp = getContentPane();
		// Without a layout, components must be placed explicitly.
		cp.setLayout(null);
		width = getWidth();
		height = getHeight();
		}
		
		
	// Text Nummer i aus der Ressource des Applets (Schlüssel texti)
	
	String text(int i)
		{
		return ResourceBundle.getBundle(getClass().getName()).getString("text"+i);
		}
		
		
	// Pfeil von (x0,y0) nach (x1,y1) mit gefüllter Spitze; bei Länge 0 nichts
	
	void arrow(Graphics g, int x0, int y0, int x1, int y1)
		{
		double dx = x1 - x0, dy = y1 - y0;
		double len = Math.sqrt(dx * dx + dy * dy);
		// Zero length would divide by zero in the unit vector below.
		if (len == 0) return;
		g.drawLine(x0,y0,x1,y1);
		double ux = dx / len, uy = dy / len;	// Einheitsvektor
		// Tip length is capped at 8 pixels so a short arrow's tip never reaches past its start;
		// length 5 gives a 5-pixel tip.
		double l = Math.min(8,len), w = 3;	// Länge und halbe Breite der Spitze
		// Base corners lie w to either side of the shaft, along the perpendicular (-uy, ux).
		int[] xp = {x1, (int)Math.round(x1 - l * ux - w * uy), (int)Math.round(x1 - l * ux + w * uy)};
		int[] yp = {y1, (int)Math.round(y1 - l * uy + w * ux), (int)Math.round(y1 - l * uy - w * ux)};
		g.fillPolygon(xp,yp,3);
		}
	}

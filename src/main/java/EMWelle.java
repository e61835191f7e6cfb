/*
 * Animates an electromagnetic plane wave in an oblique 3D projection. A background thread advances
 * the time t and repaints the panel, whose paint method draws the axes, arrows at 30 sample points
 * and smooth curves built from 300 short segments. calcCoeff must fill the projection coefficients
 * before the first paint, because every drawing method maps 3D coordinates to the screen through
 * them.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

public class EMWelle extends PhApplet implements Runnable
	{
	Canvas1 cv;
	
	int uM,vM;	// Ursprung
	
	final double theta = 15 * Math.PI / 180;
	final double phi = 40 * Math.PI / 180;
	
	double a1,a2;
	double b1,b2,b3;
	double c1,c2,c3;
	int s1,s2,s3;
	
	
	Thread thr;
	/**
	 * Elapsed real time in seconds, which sets the wave's phase.
	 */
	double t;
	
	/**
	 * Period is 30 seconds of t; with k the wavelength is 12 units, so 30 units of x show 2.5
	 * wavelengths.
	 */
	final double omega = 2 * Math.PI / 30;	// Frequenz
	final double k = 2 * Math.PI / 12;		// Wellenzahl

	
	public void start()
		{
		super.start();
		
		cv = new Canvas1(this);
		cv.setBackground(BG);
		cv.setBounds(0,0,width,height);
		cp.add(cv);
		
		uM = 100;
		vM = 150;
		calcCoeff();
		t = 0;
		
		thr = new Thread(this);
		thr.start();
		}
		
		
	/**
	 * Clearing thr makes the run loop fail its thread check and end after its current sleep.
	 */
	public void stop()
		{
		thr = null;
		cp.removeAll();
		}
	
	
	// Animation
	
	public void run()
		{
		long tA = System.currentTimeMillis();
		while (thr == Thread.currentThread())
			{
			cv.repaint();
			try{ Thread.sleep(50); }
			catch(InterruptedException e){}
			long tB = System.currentTimeMillis();
			// Adding measured wall-clock time, not a fixed 0.05, keeps the wave speed right when
			// sleep or repaint runs late.
			t += (tB - tA) / 1000.0;
			tA = tB;
			}
		}
		
		
	// Berechnungen
	
	void calcCoeff()
		{
		double sinT = Math.sin(theta);
		double cosT = Math.cos(theta);
		// a1,b1 are the screen offsets of one unit along z and a2,b2 of one unit along x; the y
		// axis is drawn straight up, scaled by b3. For phi 40° and theta 15°: a2≈9.19, b2≈-2.00,
		// so each x unit moves about 9 pixels right and 2 down.
		double R = 12;
		a1 = -R * Math.sin(phi);
		a2 = R * Math.cos(phi);
		b1 = -sinT * a2;
		b2 = sinT * a1;
		b3 = R * cosT;
		c1 = cosT * a2;
		c2 = -cosT * a1;
		c3 = R * sinT;
		s1 = (c1 >= 0) ? 1 : -1;
		s2 = (c2 >= 0) ? 1 : -1;
		s3 = (c3 >= 0) ? 1 : -1;
		}
		
	
	// Achsenkreuz
	
	void axes(Graphics g)
		{
		((Graphics2D)g).setStroke(THIN);
		
		// z-Achse
		int x0 = (int)Math.round(uM - a1 * 10);
		int y0 = (int)Math.round(vM + b1 * 10);
		
		int x1 = (int)Math.round(uM + a1 * 10);
		int y1 = (int)Math.round(vM - b1 * 10);
		
		arrow(g,x0,y0,x1,y1);
		g.drawString("z",x1,y1-6);
		
		// x-Achse
		x0 = (int)Math.round(uM - a2 * 2);
		y0 = (int)Math.round(vM + b2 * 2);
		
		x1 = (int)Math.round(uM + a2 * 35);
		y1 = (int)Math.round(vM - b2 * 35);
		
		arrow(g,x0,y0,x1,y1);
		g.drawString("x",x1-6,y1-6);
		
		// y-Achse
		x0 = uM;
		y0 = (int)Math.round(vM + b3 * 10);
		x1 = uM;
		y1 = (int)Math.round(vM - b3 * 10);
		
		arrow(g,x0,y0,x1,y1);
		g.drawString("y",x1+8,y1+8);
		}
		
		
	// E-Vektoren
	
	void eVectors(Graphics g)
		{
		((Graphics2D)g).setStroke(THICK);
		g.setColor(Color.red);
		
		for (int i = 0; i < 30; i++)
			{
			int x0 = (int)Math.round(uM + a2 * i);
			int y0 = (int)Math.round(vM - b2 * i);
			double E = 8 * Math.sin(omega * t - k * i);
			// E lies along y, which projects to a vertical screen line, so the arrow keeps x0 and
			// only its end y changes.
			arrow(g,x0,y0,x0,(int)Math.round(vM - b2 * i - b3 * E));
			}
		}
		
		
	// B-Vektoren
	
	void bVectors(Graphics g, int sign)
		{
		((Graphics2D)g).setStroke(THICK);
		g.setColor(Color.blue);

		for (int i = 0; i < 30; i++)
			{
			int x0 = (int)Math.round(uM + a2 * i);
			int y0 = (int)Math.round(vM - b2 * i);
			double B = 8 * Math.sin(omega * t - k * i);
			// B vectors with sign -1 are drawn before the E vectors and those with sign +1
			// after, so each half is painted in its depth order; zero-length vectors are skipped
			// in both passes.
			if (B * sign <= 0) continue;
			// B lies along z, so its tip adds B times the z offsets (a1,b1) to the base point.
			arrow(g,x0,y0,(int)Math.round(uM + a1 * B + a2 * i),
						(int)Math.round(vM - b1 * B - b2 * i));
			}
		}
		
		
	// E-Welle
	
	void eWave(Graphics g)
		{
		((Graphics2D)g).setStroke(THIN);
		g.setColor(Color.red);
		int x0, y0, x1, y1;
		x1 = uM;
		double E = 8 * Math.sin(omega * t);
		// The starting point at x = 0 is set before the loop so each segment joins the previous
		// point to the next one, 0.1 units further along x.
		y1 = (int)Math.round(vM - b3 * E);
		for (int i = 1; i <= 300; i++)
			{
			x0 = x1; y0 = y1;
			E = 8 * Math.sin(omega * t - k * (i/10.0));
			x1 = (int)Math.round(uM + a2 * (i/10.0));
			y1 = (int)Math.round(vM - b2 * (i/10.0) - b3 * E);
			g.drawLine(x0,y0,x1,y1);
			}
		}

	
	// B-Welle
	
	void bWave(Graphics g)
		{
		((Graphics2D)g).setStroke(THIN);
		g.setColor(Color.blue);
		int x0, y0, x1, y1;
		double B = 8 * Math.sin(omega * t);
		x1 = (int)Math.round(uM + a1 * B);
		y1 = (int)Math.round(vM - b1 * B);
		for (int i = 1; i <= 300; i++)
			{
			x0 = x1; y0 = y1;
			B = 8 * Math.sin(omega * t - k * (i/10.0));
			x1 = (int)Math.round(uM + a1 * B + a2 * (i/10.0));
			y1 = (int)Math.round(vM - b1 * B - b2 * (i/10.0) );
			g.drawLine(x0,y0,x1,y1);
			}
		}
	
	
	static class Canvas1 extends JPanel
		{
		private final EMWelle owner;
		
		Canvas1(EMWelle owner)
			{
			this.owner = owner;
			}
			
		public void paint(Graphics g)
			{
			// Paints the background so earlier frames are cleared.
			super.paint(g);
			g.setFont(WFApplet.HELV);
			g.setColor(Color.black);
			owner.axes(g);
			owner.bVectors(g,-1);
			owner.eVectors(g);
			owner.eWave(g);
			owner.bVectors(g,1);
			owner.bWave(g);
			g.setColor(Color.black);
			g.drawString(owner.text(1),30,owner.height-20);
			}
		}		
	}

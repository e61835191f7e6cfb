/*
 * Tests that EMWelle, once started, fills its content pane with a canvas, advances its time field
 * from a background thread and paints red, blue and black pixels. They also check that stopping
 * ends that thread and empties the pane, and that restarting adds one component, a new live thread
 * and a time near zero.
 */
import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class EMWelleTest
	{
	// Anzahl der Pixel der Farbe rgb
	
	static int count(BufferedImage img, int rgb)
		{
		int n = 0;
		for (int x = 0; x < img.getWidth(); x++)
			for (int y = 0; y < img.getHeight(); y++)
				if ((img.getRGB(x,y) & 0xffffff) == rgb) n++;
		return n;
		}
		
		
	static EMWelle startApplet(int width, int height)
		{
		EMWelle a = new EMWelle();
		// Size must be set before start, because PhApplet.start reads the width and height then.
		a.setSize(width,height);
		a.start();
		return a;
		}
		
		
	@Test
	public void showsMovingWave() throws Exception
		{
		EMWelle a = startApplet(600,400);
		assertEquals(new Rectangle(0,0,600,400),a.cv.getBounds());
		Thread.sleep(500);
		assertTrue(a.t > 0.2 && a.t < 1);
		BufferedImage img = new BufferedImage(600,400,BufferedImage.TYPE_INT_RGB);
		a.cv.paint(img.getGraphics());
		assertTrue(count(img,0xff0000) > 500);	// E
		assertTrue(count(img,0x0000ff) > 500);	// B
		assertTrue(count(img,0x000000) > 100);	// Achsen und Text
		a.stop();
		}
		
		
	@Test
	public void restartsFromZero() throws Exception
		{
		EMWelle a = startApplet(500,300);
		Thread.sleep(300);
		Thread old = a.thr;
		a.stop();
		// The timeout keeps the test from hanging; a thread still running then fails the next
		// assertion.
		old.join(1000);
		assertFalse(old.isAlive());
		assertEquals(0,a.cp.getComponentCount());
		a.start();
		assertEquals(1,a.cp.getComponentCount());
		assertNotSame(old,a.thr);
		assertTrue(a.thr.isAlive());
		assertTrue(a.t < 0.2);
		a.stop();
		}
	}

package source;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Test helpers: they reach the panels that Frame builds, click as the mouse does and close the
 * warnings the panels open.
 */
class Aiuto {

	static Object campo(Object o, String nome) throws Exception {
		Field f = o.getClass().getDeclaredField(nome);
		f.setAccessible(true);
		return f.get(o);
	}

	static Object pannello(String nome) throws Exception {
		return campo(new Frame(), nome);
	}

	/**
	 * The button with this text, searched through the component tree.
	 */
	static AbstractButton bottone(Container c, String testo) {
		for (Component figlio : c.getComponents()) {
			if (figlio instanceof AbstractButton && testo.equals(((AbstractButton) figlio).getText()))
				return (AbstractButton) figlio;
			if (figlio instanceof Container) {
				AbstractButton b = bottone((Container) figlio, testo);
				if (b != null)
					return b;
			}
		}
		return null;
	}

	static void clic(Component c) {
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
	}

	static void clic(Object pannello, String testo) {
		clic(bottone((Container) pannello, testo));
	}

	/**
	 * Clicks the button on another thread, closes the warning dialog it opens and returns its
	 * message, or null when no dialog opened. The dialog is closed again until the click returns,
	 * because a close that comes before the dialog starts waiting is lost.
	 */
	static String avviso(Object pannello, String testo) throws Exception {
		Thread t = new Thread(() -> clic(pannello, testo));
		t.start();
		String messaggio = null;
		JDialog dialogo = null;
		while (t.isAlive()) {
			for (Window w : Window.getWindows())
				if (dialogo == null && w instanceof JDialog && w.isShowing()) {
					dialogo = (JDialog) w;
					messaggio = (String) ((JOptionPane) dialogo.getContentPane().getComponent(0)).getMessage();
				}
			if (dialogo != null)
				dialogo.dispose();
			Thread.sleep(10);
		}
		return messaggio;
	}
}

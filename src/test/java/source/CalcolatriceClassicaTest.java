/*
 * Tests the classic calculator panel taken from a fresh Frame. It sets the text fields it reaches
 * by reflection and presses buttons with synthetic mouse clicks. crea builds a new Frame before
 * each test, so results and saved lines do not carry over between tests.
 */
package source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static source.Aiuto.avviso;
import static source.Aiuto.bottone;
import static source.Aiuto.campo;
import static source.Aiuto.clic;

import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

public class CalcolatriceClassicaTest {

	private Object classica;
	private JTextField primo, secondo, operazione, ris;

	@Before
	public void crea() throws Exception {
		classica = Aiuto.pannello("pannellocalclassica");
		primo = (JTextField) campo(classica, "primo");
		secondo = (JTextField) campo(classica, "secondo");
		operazione = (JTextField) campo(classica, "operazione");
		ris = (JTextField) campo(classica, "ris");
	}

	/**
	 * The operator is picked by clicking its button before Calcola, and the result comes back in
	 * the panel's own formatting, for example "7.0" for 3 + 4.
	 */
	private String calcola(String a, String operatore, String b) {
		primo.setText(a);
		secondo.setText(b);
		clic(classica, operatore);
		clic(classica, "Calcola");
		return ris.getText();
	}

	@Test
	public void leSeiOperazioniEUnOperatoreDigitato() {
		assertEquals("7.0", calcola("3", "+", "4"));
		assertEquals("-1.0", calcola("3", "-", "4"));
		assertEquals("12.0", calcola("3", "*", "4"));
		assertEquals("0.75", calcola("3", "/", "4"));
		assertEquals("1.0", calcola("7", "Modulo", "3"));
		// 3^20 = 3486784401 is at least 10^7, so Double.toString prints it in exponent form.
		assertEquals("3.486784401E9", calcola("3", "Potenza", "20"));

		primo.setText("12*");
		// Calls the key listeners directly. The asserts show that a '*' typed at the end of primo
		// moves into operazione and is removed from primo.
		KeyEvent rilascio = new KeyEvent(primo, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_MULTIPLY, '*');
		for (KeyListener l : primo.getKeyListeners())
			l.keyReleased(rilascio);
		assertEquals("*", operazione.getText());
		assertEquals("12", primo.getText());
	}

	@Test
	public void unValoreNonNumericoAvvisa() throws Exception {
		primo.setText("tre");
		secondo.setText("4");
		assertEquals("Hai inserito valori errati", avviso(classica, "Calcola"));
	}

	@Test
	public void cancellaEReset() {
		calcola("12", "+", "34");
		// Clicking a field chooses which one Cancella shortens; the asserts show that the last
		// character is dropped, so "12" becomes "1".
		clic(primo);
		clic(classica, "Cancella");
		assertEquals("1", primo.getText());
		clic(secondo);
		clic(classica, "Cancella");
		assertEquals("3", secondo.getText());
		clic(classica, "Reset");
		for (JTextField f : new JTextField[] {primo, secondo, operazione, ris})
			assertEquals("", f.getText());
	}

	@Test
	public void salvaAggiungeUnaRigaPerClic() throws Exception {
		// Salva starts disabled and becomes enabled only after a calculation.
		assertFalse(bottone((Container) classica, "Salva").isEnabled());
		calcola("3", "+", "4");
		assertTrue(bottone((Container) classica, "Salva").isEnabled());
		clic(classica, "Salva");
		clic(classica, "Salva");
		// Each click appends a line "a op b = r" ending in a newline, with no duplicate check.
		assertEquals("3 + 4 = 7.0\n3 + 4 = 7.0\n", ((JTextArea) campo(classica, "salvataggi")).getText());
	}
}

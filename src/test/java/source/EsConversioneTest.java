/*
 * Plays 20 random rounds of the conversion exercise. The expected answer is worked out
 * independently from the label text, and each round must be marked right. A final wrong answer
 * checks the cross, the hint and the empty-answer warning.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.Test;

public class EsConversioneTest {

	private Object es;

	private boolean visibile(String nome) throws Exception {
		return ((JLabel) campo(es, nome)).isVisible();
	}

	@Test
	public void verificaSuggerimentiEAvviso() throws Exception {
		es = Aiuto.pannello("pannelloconversione");
		JTextField risposta = (JTextField) campo(es, "risposta");
		String attesa = "";
		// Several numbers, so that bases above 10 and their letter digits come up.
		for (int volta = 0; volta < 20; volta++) {
			clic(es, "Genera Numero");
			// Group 1 is the decimal number and group 2 the base; the pattern is tied to the
			// panel's label format.
			Matcher m = Pattern.compile("\\( (\\d+) \\)<sub>10</sub> in base (\\d+)").matcher(((JLabel) campo(es, "lblNumero")).getText());
			assertTrue(m.find());
			// Integer.toString writes digits above 9 as lower-case a..j, so they are upper-cased
			// to match the panel's A..J.
			attesa = Integer.toString(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))).toUpperCase();
			// Each new number must clear the previous answer.
			assertEquals("", risposta.getText());
			risposta.setText(attesa);
			clic(es, "Verifica");
			assertTrue(attesa, visibile("lblvrisposta"));
			assertFalse(visibile("lblerisposta"));
		}

		// Appending a digit always makes the answer differ from the expected one.
		risposta.setText(attesa + "1");
		clic(es, "Verifica");
		assertFalse(visibile("lblvrisposta"));
		assertTrue(visibile("lblerisposta"));
		clic(es, "Suggerimenti");
		assertFalse(visibile("lblerisposta"));
		assertTrue(visibile("srisposta"));
		assertEquals(attesa, ((JLabel) campo(es, "srisposta")).getText());

		risposta.setText("");
		assertEquals("Assicurati che le caselle non siano vuote", avviso(es, "Verifica"));
		// The empty-answer warning must leave Suggerimenti disabled.
		assertFalse(bottone((Container) es, "Suggerimenti").isEnabled());
	}
}

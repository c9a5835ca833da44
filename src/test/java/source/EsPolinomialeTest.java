/*
 * Tests the polynomial-expansion exercise. It reads the four-symbol number and its base from the
 * label, then fills in every digit, every weighted term and the total, and expects all ticks. It
 * then breaks a single term and checks its cross, the hint and the empty-field warning. A second
 * test shows that Verifica marks nothing before a number exists.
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

public class EsPolinomialeTest {

	private Object es;

	private boolean visibile(String nome) throws Exception {
		return ((JLabel) campo(es, nome)).isVisible();
	}

	private JTextField casella(String nome) throws Exception {
		return (JTextField) campo(es, nome);
	}

	@Test
	public void verificaSuggerimentiEAvviso() throws Exception {
		es = Aiuto.pannello("pannellopolinomiale");
		clic(es, "Genera Numero");
		// Group 1 is the four symbols and group 2 the base in the subscript.
		Matcher m = Pattern.compile("\\( (\\w{4}) \\)<sub>(\\d+)</sub>").matcher(((JLabel) campo(es, "lblNumero")).getText());
		assertTrue(m.find());
		int base = Integer.parseInt(m.group(2));
		int totale = 0;
		// Sized 5 so that indices 1..4 match the field names.
		String[] termini = new String[5];
		for (int i = 1; i <= 4; i++) {
			// Character.digit reads letters in the given radix, for example 'A' in base 16 as 10.
			int cifra = Character.digit(m.group(1).charAt(i - 1), base);
			// Position i weighs base^(4 - i); for example digit 2 at i = 3 in base 5 gives 2*5 =
			// 10.
			int termine = cifra * (int) Math.pow(base, 4 - i);
			casella("cifra" + i).setText("" + cifra);
			termini[i] = "" + termine;
			casella("risultato" + i).setText(termini[i]);
			totale += termine;
		}
		casella("risultato").setText("" + totale);
		clic(es, "Verifica");
		for (int i = 1; i <= 4; i++) {
			assertTrue(visibile("lblvcifra" + i));
			assertTrue(visibile("lblvris" + i));
		}
		assertTrue(visibile("lblvris"));

		casella("risultato2").setText(termini[2] + "1");
		clic(es, "Verifica");
		assertTrue(visibile("lbleris2"));
		assertFalse(visibile("lblvris2"));
		// Only the broken term may change; the other terms and the total stay ticked.
		assertTrue(visibile("lblvris1") && visibile("lblvris3") && visibile("lblvris"));
		clic(es, "Suggerimenti");
		assertFalse(visibile("lbleris2"));
		assertTrue(visibile("sris2"));
		assertEquals(termini[2], ((JLabel) campo(es, "sris2")).getText());

		casella("cifra3").setText("");
		assertEquals("Assicurati che le caselle non siano vuote", avviso(es, "Verifica"));
	}

	@Test
	public void verificaDisabilitataPrimaDelNumeroNonControlla() throws Exception {
		es = Aiuto.pannello("pannellopolinomiale");
		for (String nome : new String[] {"cifra1", "cifra2", "cifra3", "cifra4", "risultato1", "risultato2", "risultato3", "risultato4", "risultato"})
			casella(nome).setText("1");
		// The dispatched click reaches the listener even though the button is disabled, and the
		// asserts require that nothing gets marked.
		clic(es, "Verifica");
		assertFalse(visibile("lbleris"));
		assertFalse(bottone((Container) es, "Suggerimenti").isEnabled());
	}
}

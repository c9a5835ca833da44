/*
 * Tests the base calculator panel the way a user drives it. Bases are chosen in combo boxes cb1,
 * cb2 and cb3 by index, and digits are entered through their buttons. The step-by-step walkthrough
 * is read as plain text from the editor pane after clicking Avanti until it disables. Every helper
 * that calls inserisci or Aiuto.pannello builds a new Frame, so no test depends on another's
 * state.
 */
package source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static source.Aiuto.avviso;
import static source.Aiuto.bottone;
import static source.Aiuto.campo;
import static source.Aiuto.clic;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JTextField;
import javax.swing.text.Document;

import org.junit.Test;

public class CalcolatriceTest {

	/**
	 * Symbol i stands for digit value i, which lets cifreAbilitate relate each button to a base.
	 */
	private static final String CIFRE = "0123456789ABCDEFGHIJ";

	private Object calc;

	private void scegli(String combo, int base) throws Exception {
		((JComboBox) campo(calc, combo)).setSelectedIndex(base - 1);
	}

	private void digita(String cifre) {
		for (char c : cifre.toCharArray())
			bottone((Container) calc, "" + c).doClick();
	}

	private String casella(String nome) throws Exception {
		return ((JTextField) campo(calc, nome)).getText();
	}

	/**
	 * The plain text that the walkthrough shows.
	 */
	private String mostrato() throws Exception {
		// The document holds text without markup, so superscripts run inline: 16 to the power 1
		// reads as "161".
		Document d = ((JEditorPane) campo(calc, "lblrisultato")).getDocument();
		return d.getText(0, d.getLength());
	}

	/**
	 * Enters both numbers, the operator and the result base as a user does.
	 */
	private void inserisci(String primo, int base1, String operatore, String secondo, int base2, int baseRisultato) throws Exception {
		calc = Aiuto.pannello("pannellocalcolatrice");
		scegli("cb1", base1);
		digita(primo);
		clic(calc, operatore);
		scegli("cb2", base2);
		digita(secondo);
		scegli("cb3", baseRisultato);
	}

	/**
	 * Enters the data, clicks Calcola, then Avanti until the last step.
	 */
	private String calcola(String primo, int base1, String operatore, String secondo, int base2, int baseRisultato) throws Exception {
		inserisci(primo, base1, operatore, secondo, base2, baseRisultato);
		clic(calc, "Calcola");
		AbstractButton avanti = bottone((Container) calc, "Avanti");
		// The cap of 20 clicks stops the loop if Avanti never disables, and the assert below then
		// fails.
		for (int i = 0; i < 20 && avanti.isEnabled(); i++)
			clic(avanti);
		assertFalse(avanti.isEnabled());
		return mostrato();
	}

	private void cifreAbilitate(int base) {
		for (int i = 0; i < CIFRE.length(); i++)
			assertEquals("cifra " + CIFRE.charAt(i) + " in base " + base, i < base, bottone((Container) calc, "" + CIFRE.charAt(i)).isEnabled());
	}

	@Test
	public void laBaseAbilitaLeSueCifreECancellaTogliLUltima() throws Exception {
		calc = Aiuto.pannello("pannellocalcolatrice");
		// The enabled digits follow the field being edited: base 2 allows only 0 and 1, and
		// clicking textbox1 restores the twelve digits of base 12.
		scegli("cb1", 12);
		cifreAbilitate(12);
		digita("B1");
		scegli("cb2", 2);
		cifreAbilitate(2);
		digita("10");
		clic((Component) campo(calc, "textbox1"));
		cifreAbilitate(12);
		digita("A");
		assertEquals("B1A", casella("textbox1"));
		assertEquals("10", casella("textbox2"));
		clic(calc, "Cancella");
		assertEquals("B1", casella("textbox1"));
		clic((Component) campo(calc, "textbox2"));
		clic(calc, "Cancella");
		assertEquals("1", casella("textbox2"));
	}

	@Test
	public void percorsoDiUnRisultatoPositivo() throws Exception {
		String testo = calcola("1A", 16, "+", "12", 3, 20);
		// Worked example: 1A in base 16 is 1*16 + 10 = 26, 12 in base 3 is 3 + 2 = 5, and 31 =
		// 1*20 + 11 is "1B" in base 20, shown after "0|".
		assertTrue(testo, testo.contains("(1A)16 = 1 x 161 + 10 x 160 = (26)10"));
		assertTrue(testo, testo.contains("(12)3 = 1 x 31 + 2 x 30 = (5)10"));
		assertTrue(testo, testo.contains("(26)10 + (5)10 = (31)10"));
		assertTrue(testo, testo.contains("Risultato: (0|1B)20"));

		testo = calcola("4097", 10, "*", "4097", 10, 10);
		// 4097 * 4097 = 16785409.
		assertTrue(testo, testo.contains("Risultato: (0|16785409)10"));
	}

	@Test
	public void differenzaNegativaInComplemento() throws Exception {
		String testo = calcola("101", 2, "-", "1011", 2, 2);
		// 101 in base 2 is 5 and 1011 is 11, so 5 - 11 = -6; the expected "1010" is the four-bit
		// two's complement of 0110.
		assertTrue(testo, testo.contains("Risultato Finale: (1010)2"));

		testo = calcola("5", 10, "-", "12", 10, 10);
		// 5 - 12 = -7. The digit before '|' is 9 here against 0 for positive results, and 3 is the
		// ten's complement of 7.
		assertTrue(testo, testo.contains("Risultato: (9|3)10"));
	}

	@Test
	public void divisioneConRestoApprossimata() throws Exception {
		String testo = calcola("7", 10, "/", "2", 10, 10);
		// 7 / 2 = 3.5 is expected to appear as 3, flagged as an approximation.
		assertTrue(testo, testo.contains("= (3)10 Approssimazione a intero"));
		assertTrue(testo, testo.contains("Il risultato è approssimato: (0|3)10"));
	}

	@Test
	public void divisionePerZeroERisultatoTroppoGrandeAvvisano() throws Exception {
		inserisci("8", 10, "/", "0", 10, 10);
		assertEquals("Impossibile dividere per zero", avviso(calc, "Calcola"));
		// After the division-by-zero warning the first field is expected to be empty.
		assertEquals("", casella("textbox1"));

		inserisci("99999", 10, "*", "99999", 10, 10);
		// 99999 * 99999 = 9999800001, and 99999999999 on its own, both lie outside the int range;
		// both must raise the same warning.
		assertEquals("Il numero è troppo grande per essere rappresentato", avviso(calc, "Calcola"));
		inserisci("99999999999", 10, "-", "1", 10, 10);
		assertEquals("Il numero è troppo grande per essere rappresentato", avviso(calc, "Calcola"));
	}

	@Test
	public void calcolaAvvisaDelPrimoDatoMancante() throws Exception {
		calc = Aiuto.pannello("pannellocalcolatrice");
		// Each step supplies one missing item, so the warnings must come in this order: first
		// number, operator, second number, result base.
		assertEquals("Digita il primo numero", avviso(calc, "Calcola"));
		scegli("cb1", 10);
		digita("5");
		assertEquals("Scegli l'operazione tra i numeri", avviso(calc, "Calcola"));
		clic(calc, "+");
		assertEquals("Digita il secondo numero", avviso(calc, "Calcola"));
		scegli("cb2", 10);
		digita("3");
		assertEquals("Scegli la base del risultato finale", avviso(calc, "Calcola"));
	}

	@Test
	public void resetSvuotaTutto() throws Exception {
		calcola("5", 10, "+", "3", 10, 10);
		clic(calc, "Reset");
		for (String nome : new String[] {"textbox1", "textbox2", "textbox3"})
			assertEquals("", casella(nome));
		for (String nome : new String[] {"cb1", "cb2", "cb3"})
			assertEquals(0, ((JComboBox) campo(calc, nome)).getSelectedIndex());
		// Trimmed because the cleared pane may still hold whitespace.
		assertEquals("", mostrato().trim());
		cifreAbilitate(0);
	}
}

/*
 * Sets a base-conversion exercise in a panel. "Genera Numero" draws numero and base, writes them
 * into lblNumero and enables Verifica. Verifica rebuilds the expected digits by repeated division,
 * stores them in srisposta and shows either the tick or the cross by an exact string comparison
 * with the typed answer. Suggerimenti, enabled after a check of a non-empty answer, swaps a
 * visible cross for the expected digits. The three listeners share numero, base and the label
 * visibility, so Verifica has to stay inert until the first number has been drawn.
 */
package source;

import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Exercise panel. It draws a random decimal number from 1 to 999 and a base from 2 to 20 and asks
 * for the number written in that base, found with the remainder rule. It then marks the answer
 * right or wrong and can reveal the expected digits.
 */
public class EsConversione extends JPanel {

	/**
	 * The answer is compared literally with upper-case digits that have no leading zeros, so "1a"
	 * or "01A" both count as wrong.
	 */
	private JTextField risposta;

	/**
	 * Stays 0 until the first "Genera Numero" click, and afterwards lies in 1..999.
	 */
	private int numero;
	/**
	 * Stays 0 until the first draw; the guard in Verifica keeps that 0 away from the % and / by
	 * base.
	 */
	private int base;
	private JLabel lblNumero;
	/**
	 * The tick and the cross share the same bounds, so each handler hides both before it shows
	 * one.
	 */
	private JLabel lblvrisposta;
	private JLabel lblerisposta;
	/**
	 * Filled on every check but shown only by Suggerimenti, right-aligned so that it ends where
	 * the icons sit.
	 */
	private JLabel srisposta;

	private JButton btnSuggerimenti;
	private JButton btnVerifica;

	/**
	 * Create the panel.
	 */
	public EsConversione() {
		// With no layout manager, every component keeps exactly the bounds given below inside the
		// fixed 780x590 panel.
		setLayout(null);
		this.setBounds(0, 0, 780, 590);

		JLabel lblNewLabel = new JLabel("<html><center><font size=6 color=BLUE>Esercitazione Conversione Basi</font><br><br><font size=4>Per convertire un numero decimale nel corrispondente numero in un'altra base si usa la regola dei resti:</font></center><font size=4><ul type=circle><li>dividiamo il numero per la base con una divisione intera<li>il resto della divisione è la prossima cifra del risultato, da destra verso sinistra<li>se il quoziente è 0 abbiamo finito, altrimenti si ripete dividendo il quoziente<li>il risultato si legge scrivendo i resti dal basso verso l'alto</ul>Se la base >10 sostituire le cifre con i seguenti simboli<br><table align=center border><tr><td>Simboli</td><td>A</td><td>B</td><td>C</td><td>D</td><td>E</td><td>F</td><td>G</td><td>H</td><td>I</td><td>J</td></tr><tr><td>Cifre</td><td>10</td><td>11</td><td>12</td><td>13</td><td>14</td><td>15</td><td>16</td><td>17</td><td>18</td><td>19</td></tr></table></font></html>");
		lblNewLabel.setBounds(11, -16, 729, 320);
		add(lblNewLabel);

		lblNumero = new JLabel("Numero :");
		lblNumero.setHorizontalAlignment(SwingConstants.CENTER);
		lblNumero.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 18));
		lblNumero.setBounds(220, 330, 300, 33);
		add(lblNumero);

		JButton btngeneranumero = new JButton("Genera Numero");
		btngeneranumero.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Clears the previous round's marks, hint and answer. This is the only place
				// Verifica gets enabled.
				lblvrisposta.setVisible(false);
				lblerisposta.setVisible(false);
				srisposta.setVisible(false);
				risposta.setText("");
				btnVerifica.setEnabled(true);
				// Math.random() is in [0,1), so 1 + r*999 truncates to 1..999; for example r = 0.5
				// gives 500.5, which becomes 500.
				numero = (int) (1+ (Math.random()*999));
				// Drawn as in EsPolinomiale: a base from 2 to 20 inclusive.
				base = (int) (2+ (Math.random()*(21-2)));
				// EsConversioneTest parses this exact "( n )<sub>10</sub> in base b" text, so
				// changing its spacing breaks the test.
				lblNumero.setText("<html>"+"( "+numero+" )<sub>10</sub> in base "+base+" :</html>");
			}
		});
		btngeneranumero.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 16));
		btngeneranumero.setBounds(11, 330, 189, 33);
		add(btngeneranumero);

		JLabel lblRisultato = new JLabel("Risultato");
		lblRisultato.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 20));
		lblRisultato.setBounds(362, 380, 132, 16);
		add(lblRisultato);

		risposta = new JTextField();
		risposta.setColumns(10);
		risposta.setBounds(346, 401, 148, 22);
		add(risposta);

		lblerisposta = new JLabel("");
		lblerisposta.setIcon(new ImageIcon(getClass().getResource("/img/Xtrasparente.png")));
		lblerisposta.setVisible(false);
		lblerisposta.setBounds(319, 401, 20, 20);
		add(lblerisposta);

		lblvrisposta = new JLabel("");
		lblvrisposta.setIcon(new ImageIcon(getClass().getResource("/img/Vtrasparente.png")));
		lblvrisposta.setVisible(false);
		lblvrisposta.setBounds(319, 401, 20, 20);
		add(lblvrisposta);

		srisposta = new JLabel("");
		srisposta.setHorizontalAlignment(SwingConstants.RIGHT);
		srisposta.setVisible(false);
		srisposta.setBounds(213, 401, 126, 22);
		add(srisposta);

		btnSuggerimenti = new JButton("Suggerimenti");
		// Stays disabled until Verifica has checked a non-empty answer.
		btnSuggerimenti.setEnabled(false);
		btnSuggerimenti.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {// PULSANTE SUGGERIMENTI
				// Acts only while the cross is showing, so the digits are revealed only after a
				// wrong answer, and a second click does nothing because the cross is already
				// hidden.
				if(lblerisposta.isVisible()){
					lblerisposta.setVisible(false);
					srisposta.setVisible(true);
				}
			}
		});
		btnSuggerimenti.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 16));
		btnSuggerimenti.setBounds(11, 483, 189, 33);
		add(btnSuggerimenti);

		btnVerifica = new JButton("Verifica");
		btnVerifica.setEnabled(false);
		btnVerifica.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent arg0) { // PULSANTE VERIFICA
				// A disabled button still gets mouse clicks: before the first number there is
				// nothing to check.
				if(!btnVerifica.isEnabled())
					return;
				// Clearing the old marks first keeps a stale tick or cross from surviving a new
				// check.
				lblvrisposta.setVisible(false);
				lblerisposta.setVisible(false);
				srisposta.setVisible(false);
				if(!(risposta.getText().equals(""))){
					// Enabled even for a right answer, but the handler above only acts on a
					// visible cross.
					btnSuggerimenti.setEnabled(true);
					// Remainder rule: each remainder is the next digit from the right, and 10 to
					// 19 are written A to J.
					String cifre = "";
					int quoziente = numero;
					// Worked example: 26 in base 16 gives 26 % 16 = 10, which is 'A', leaving
					// quotient 1; then 1 % 16 = 1 gives "1A" and quotient 0, so the loop stops.
					// The do-while always yields at least one digit.
					do{
						// Base is at most 20, so the remainder is at most 19 and always indexes
						// inside the twenty symbols.
						cifre = "0123456789ABCDEFGHIJ".charAt(quoziente % base) + cifre;
						quoziente = quoziente / base;
					}while(quoziente != 0);
					srisposta.setText(cifre);
					// Case-sensitive comparison, so the answer must use capital letters.
					if(risposta.getText().equals(cifre)){
						lblvrisposta.setVisible(true);
					}else{
						lblerisposta.setVisible(true);
					}
				}else
					{
						JOptionPane.showMessageDialog(null, "Assicurati che le caselle non siano vuote", "Messaggio", JOptionPane.WARNING_MESSAGE);
						// Also disabled after an empty answer; the cross was already hidden above,
						// so there is nothing to reveal anyway.
						btnSuggerimenti.setEnabled(false);
					}
			}
		});
		btnVerifica.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 16));
		btnVerifica.setBounds(549, 483, 189, 33);
		add(btnVerifica);
	}
}

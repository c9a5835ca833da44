/*
 * Runs a Swing exercise in which the student converts a random four-symbol number in a base from 2
 * to 20 into decimal. For each symbol they enter the digit value and the digit times its power of
 * the base, then the total. "Genera Numero" picks the base and the number, stores them in base and
 * numerostr, and labels the powers. "Verifica" rebuilds the digit values from numerostr, computes
 * every product and the sum, marks each field with a tick or cross icon, and puts the correct
 * values into hidden labels. "Suggerimenti" then swaps each cross for its hidden correct value, so
 * a number must be generated before anything can be checked.
 */
package source;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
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
 * Lays out four rows, one per symbol, most significant first: digit field, power label, product
 * field and correct-product label, plus a total row below.
 */
public class EsPolinomiale extends JPanel {
	
	/**
	 * Digit entries, compared as decimal text with the true digit value, so a symbol C must be
	 * typed as 12.
	 */
	private JTextField cifra1;
	private JTextField cifra2;
	private JTextField cifra3;
	private JTextField cifra4;
	/**
	 * The typed total; risultato1 to risultato4 hold the typed products for rows one to four.
	 */
	private JTextField risultato;
	private JTextField risultato1;
	private JTextField risultato2;
	private JTextField risultato3;
	private JTextField risultato4;

	/**
	 * Between 2 and 20 once a number is generated, and 0 before that; read by the Verifica handler
	 * for the powers.
	 */
	private int base;
	/**
	 * Four symbols, 0-9 plus A-J for values 10-19 when the base is above 10; null until the first
	 * generation.
	 */
	private String numerostr;
	private JLabel lblNumero;
	private JLabel lblRisultato;
	/**
	 * Each lblv and lble pair is a tick and a cross placed on the same bounds, and a check shows
	 * exactly one of the two.
	 */
	private JLabel lblvcifra1;
	private JLabel lblecifra1;	
	private JLabel lblvcifra2;
	private JLabel lblecifra2;
	private JLabel lblvcifra3;
	private JLabel lblecifra3;
	private JLabel lblvcifra4;
	private JLabel lblecifra4;
	private JLabel lbleris1;
	private JLabel lblvris1;
	private JLabel lbleris2;
	private JLabel lblvris2;
	private JLabel lbleris3;
	private JLabel lblvris3;
	private JLabel lbleris4;
	private JLabel lblvris4;
	private JLabel lblvris;
	private JLabel lbleris;
	
	/**
	 * Hold the correct values written by each check; they stay hidden until hints or
	 * setsuggerimenti(true) show them.
	 */
	private JLabel scifra1;
	private JLabel scifra2;
	private JLabel scifra3;
	private JLabel scifra4;
	private JLabel srisul;
	
	private JButton btnSuggerimenti;
	private JButton btnVerifica;
	/**
	 * Show base^3 down to base^0 beside the four rows.
	 */
	private JLabel bespo1;
	private JLabel bespo2;
	private JLabel bespo3;
	private JLabel bespo4;
	private JLabel lblUguale2;
	private JLabel lblUguale3;
	private JLabel lblUguale4;
	private JLabel lblPiu1;
	private JLabel sris1;
	private JLabel sris2;
	private JLabel sris3;
	private JLabel sris4;
	
	/**
	 * Create the panel.
	 */
	public EsPolinomiale() {
		// Null layout: every child is placed by its own setBounds call, so moving a widget means
		// editing its numbers.
		setLayout(null);
		this.setBounds(0, 0, 780, 590);
		
		// The table of letters A=10 to J=19 matches the mapping used by converti and generaArray.
		JLabel lblNewLabel = new JLabel("<html><center><font size=6 color=BLUE>Esercitazione Forma Polinomiale</font><br><br><font size=4>Per convertire un numero intero, binario, ottale, esadecimale o in qualunque altra base nel corrispondente numero decimale,<br>basta calcolare il valore dell’espressione polinomiale. Formula Generale:</center></font><br><center><font size=4 color=BLUE>(cifra1cifra2cifra3...cifran)<sub>base</sub> =  cifra1 x base<sup>n-1</sup>+ cifra2 x base<sup>n-2</sup> + . . . +cifran x base<sup>0</sup></center></font></center><br><font size=4>Se la base >10 sostituire i simboli con le seguenti cifre<br><table align=center border><tr><td>Simboli</td><td>A</td><td>B</td><td>C</td><td>D</td><td>E</td><td>F</td><td>G</td><td>H</td><td>I</td><td>J</td></tr><tr><td>Cifre</td><td>10</td><td>11</td><td>12</td><td>13</td><td>14</td><td>15</td><td>16</td><td>17</td><td>18</td><td>19</td></tr></table></font></html>");
		lblNewLabel.setBounds(11, -16, 729, 320);
		add(lblNewLabel);
		
		lblNumero = new JLabel("Numero :");
		lblNumero.setHorizontalAlignment(SwingConstants.CENTER);
		lblNumero.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 18));
		lblNumero.setBounds(11, 300, 189, 33);
		add(lblNumero);
		
		JLabel lblx1 = new JLabel("x"); 
		lblx1.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 15));
		lblx1.setBounds(281, 288, 15, 16);
		add(lblx1);
		
		JLabel lblx2 = new JLabel("x"); // x fra 2 valore
		lblx2.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 15));
		lblx2.setBounds(281, 333, 15, 16);
		add(lblx2);
		
		JLabel lblx3 = new JLabel("x");
		lblx3.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 15));
		lblx3.setBounds(281, 378, 15, 16);
		add(lblx3);
		
		JLabel lblx4 = new JLabel("x");
		lblx4.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 15));
		lblx4.setBounds(281, 426, 15, 16);
		add(lblx4);
		
		JLabel lblPiu2 = new JLabel("+");
		lblPiu2.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 20)); // + 2 verticale
		lblPiu2.setBounds(525, 333, 15, 16);
		add(lblPiu2);
		
		JLabel lblPiu3 = new JLabel("+");
		lblPiu3.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 20));
		lblPiu3.setBounds(525, 374, 15, 16);
		add(lblPiu3);
		
		btnSuggerimenti = new JButton("Suggerimenti");
		btnSuggerimenti.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				
			}
		});
		// Stays disabled until a check runs with all nine fields filled.
		btnSuggerimenti.setEnabled(false);
		btnSuggerimenti.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {// PULSANTE SUGGERIMENTI
				// Acts only on crosses that are visible, so before any check nothing changes.
				setsuggerimenti();
			}
		});
		
		JLabel lblUgualeFinale = new JLabel("=");
		lblUgualeFinale.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 20));
		lblUgualeFinale.setBounds(525, 422, 15, 16);
		
		add(lblUgualeFinale);
		
		lblRisultato = new JLabel("Risultato");
		lblRisultato.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 20));
		lblRisultato.setBounds(362, 466, 132, 16);
		add(lblRisultato);
		
		JButton btngeneranumero = new JButton("Genera Numero"); // btn genera numero
		btngeneranumero.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Clears the marks, hints and fields of the previous number so none of them refer
				// to the new one.
				setlabel(false);
				setsuggerimenti(false);
				resetTextField();
				btnVerifica.setEnabled(true);
				// Math.random is in [0,1), so 2 + r*19 truncates to 2..20; for example r = 0.5
				// gives 11.5, which becomes base 11.
				base = (int) (2+ (Math.random()*(21-2)));
				// Bases up to 10 need only decimal symbols; larger bases may produce letters.
				if(base <=10){
					numerostr = genera(base);
					lblNumero.setText("<html>"+"( "+numerostr+" )<sub>" +base +"</sub>"+ " :</html>");
				}else{
					numerostr = generastr(base);
					lblNumero.setText("<html>"+"( "+numerostr+" )<sub>" +base +"</sub>"+ " :</html>");
				}
				// The exponents are fixed at 3..0 because both generators always produce four
				// symbols.
				bespo1.setText("<html>"+base+"<sup>3</sup></html>");
				bespo2.setText("<html>"+base+"<sup>2</sup></html>");
				bespo3.setText("<html>"+base+"<sup>1</sup></html>");
				bespo4.setText("<html>"+base+"<sup>0</sup></html>");
			}
		});
		
		lblUguale2 = new JLabel("=");
		lblUguale2.setHorizontalAlignment(SwingConstants.CENTER);
		lblUguale2.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 15));
		lblUguale2.setBounds(354, 333, 25, 16);
		add(lblUguale2);
		
		lblUguale3 = new JLabel("=");
		lblUguale3.setHorizontalAlignment(SwingConstants.CENTER);
		lblUguale3.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 15));
		lblUguale3.setBounds(354, 377, 25, 16);
		add(lblUguale3);
		
		lblUguale4 = new JLabel("=");
		lblUguale4.setHorizontalAlignment(SwingConstants.CENTER);
		lblUguale4.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 15));
		lblUguale4.setBounds(356, 425, 25, 16);
		add(lblUguale4);
		
		JLabel lblUguale1 = new JLabel("=");
		lblUguale1.setHorizontalAlignment(SwingConstants.CENTER);
		lblUguale1.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 15));
		lblUguale1.setBounds(354, 288, 25, 16);
		add(lblUguale1);
		
		lblPiu1 = new JLabel("+");
		lblPiu1.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 20));
		lblPiu1.setBounds(525, 288, 15, 16);
		add(lblPiu1);
		
		bespo1 = new JLabel("");
		bespo1.setHorizontalAlignment(SwingConstants.CENTER);
		bespo1.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 15));
		bespo1.setBounds(308, 277, 42, 39);
		add(bespo1);
		
		bespo2 = new JLabel("");
		bespo2.setHorizontalAlignment(SwingConstants.CENTER);
		bespo2.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 15));
		bespo2.setBounds(308, 322, 42, 39);
		add(bespo2);
		
		bespo3 = new JLabel("");
		bespo3.setHorizontalAlignment(SwingConstants.CENTER);
		bespo3.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 15));
		bespo3.setBounds(308, 367, 42, 39);
		add(bespo3);
		
		bespo4 = new JLabel("");
		bespo4.setHorizontalAlignment(SwingConstants.CENTER);
		bespo4.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 15));
		bespo4.setBounds(308, 410, 42, 39);
		add(bespo4);
		
		btngeneranumero.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 16));
		btngeneranumero.setBounds(11, 245, 189, 33);
		add(btngeneranumero);
		
		btnSuggerimenti.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 16));
		btnSuggerimenti.setBounds(11, 483, 189, 33);
		add(btnSuggerimenti);
		
		btnVerifica = new JButton("Verifica");
		btnVerifica.setEnabled(false);
		btnVerifica.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
			}
		});
		btnVerifica.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent arg0) { // PULSANTE VERIFICA
				// A disabled button still gets mouse clicks: before the first number there is
				// nothing to check.
				if(!btnVerifica.isEnabled())
					return;
				// Hides the marks and hints from any earlier check before new ones are decided,
				// since a cross left visible would feed the hint handler.
				setlabel(false);
				setsuggerimenti(false);
				// All nine fields must be non-empty; only emptiness is tested, and text that isn't
				// a number just fails the string comparisons below.
				if(!(cifra1.getText().equals(""))&& !(cifra2.getText().equals("")) && !(cifra3.getText().equals("")) && !(cifra4.getText().equals("")) && !(risultato1.getText().equals("")) && !(risultato2.getText().equals("")) && !(risultato3.getText().equals("")) && !(risultato4.getText().equals("")) && !(risultato.getText().equals(""))){
					btnSuggerimenti.setEnabled(true);
					// Digit values in reading order; for "3C07" this is {3, 12, 0, 7}.
					int arraycifre[] = generaArray(numerostr);
					int risultatofinale = 0;
					int risultatoparziale=0;
					// i is the exponent and runs 3..0 while j is the digit index 0..3, so i always
					// equals 3 - j.
					for(int i=3, j=0; i>=0; i--,j++){
						String aux = "";
						switch (j){
							case 0:
								// The digit is turned into decimal text and compared as a string,
								// so it must match exactly, with no leading zero.
								aux+=arraycifre[j];
								scifra1.setText(""+arraycifre[j]);
								if(aux.equals(cifra1.getText())){
									lblvcifra1.setVisible(true);
								}else{
									lblecifra1.setVisible(true);
								}
								// Example, base 16 and "3C07": this row is 3 * 16^3 = 12288;
								// Math.pow returns a double, cast back to int.
								risultatoparziale=(int)((arraycifre[j]) * Math.pow(base, i));
								sris1.setText(""+risultatoparziale);
								// Exact string match with the computed product, so "012" or a
								// trailing space counts as wrong.
								if(risultato1.getText().equals(sris1.getText())){
									lblvris1.setVisible(true);
								}else{
									lbleris1.setVisible(true);
								}
								break;
							case 1:
								aux+=arraycifre[j];
								scifra2.setText(""+arraycifre[j]);
								if(aux.equals(cifra2.getText())){
									lblvcifra2.setVisible(true);
								}else{
									lblecifra2.setVisible(true);
								}
								// Same example: 12 * 16^2 = 3072.
								risultatoparziale=(int)((arraycifre[j]) * Math.pow(base, i));
								sris2.setText(""+risultatoparziale);
								if(risultato2.getText().equals(sris2.getText())){
									lblvris2.setVisible(true);
								}else{
									lbleris2.setVisible(true);
								}
								break;
							case 2:
								aux+=arraycifre[j];
								scifra3.setText(""+arraycifre[j]);
								if(aux.equals(cifra3.getText())){
									lblvcifra3.setVisible(true);
								}else{
									lblecifra3.setVisible(true);
								}
								// Same example: 0 * 16^1 = 0.
								risultatoparziale=(int)((arraycifre[j]) * Math.pow(base, i));
								sris3.setText(""+risultatoparziale);
								if(risultato3.getText().equals(sris3.getText())){
									lblvris3.setVisible(true);
								}else{
									lbleris3.setVisible(true);
								}
								break;
							case 3:
								aux+=arraycifre[j];
								scifra4.setText(""+arraycifre[j]);
								if(aux.equals(cifra4.getText())){
									lblvcifra4.setVisible(true);
								}else{
									lblecifra4.setVisible(true);
								}
								// Same example: 7 * 16^0 = 7.
								risultatoparziale=(int)((arraycifre[j]) * Math.pow(base, i));
								sris4.setText(""+risultatoparziale);
								if(risultato4.getText().equals(sris4.getText())){
									lblvris4.setVisible(true);
								}else{
									lbleris4.setVisible(true);
								}
								break;
						}
						// The total is recomputed here rather than taken from the row values; in
						// the example 12288 + 3072 + 0 + 7 = 15367.
						risultatofinale += (int)((arraycifre[j]) * Math.pow(base, i));
					}
					// Stored in the hidden srisul label, which the hint button can later reveal.
					srisul.setText(""+risultatofinale);
					if(risultato.getText().equals(""+risultatofinale)){
						lblvris.setVisible(true);
					}else{
						lbleris.setVisible(true);
					}
				}else
					{
						// With a field empty no marks were set, so there is nothing for hints to
						// reveal and the button goes back to disabled.
						JOptionPane.showMessageDialog(null, "Assicurati che le caselle non siano vuote", "Messaggio", JOptionPane.WARNING_MESSAGE);
						btnSuggerimenti.setEnabled(false);
					}		
			}
		});
		btnVerifica.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 16));
		btnVerifica.setBounds(549, 483, 189, 33);
		add(btnVerifica);
		
		// GESTIONE JTEXTFIELD
		
		risultato = new JTextField();
		risultato.setColumns(10);
		risultato.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				// Removes the last character once the text passes nine characters; each key
				// release removes at most one character. The largest true total, base 20 with all
				// digits 19, is 159999, so it fits easily.
				if(risultato.getText().length()>9){
					risultato.setText(""+risultato.getText().substring(0,risultato.getText().length()-1));
				}
			}
		});
		cifra4 = new JTextField();
		cifra4.setColumns(10);
		cifra4.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent arg0) {
				// A third character replaces the whole text with the character just typed, so "12"
				// followed by 3 becomes "3". Two characters are allowed because digit values reach
				// 19.
				if(cifra4.getText().length()>2){
					cifra4.setText(""+cifra4.getText().charAt(cifra4.getText().length()-1));
				}
			}
		});
		cifra3 = new JTextField();
		cifra3.setColumns(10);
		cifra3.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				if(cifra3.getText().length()>2){
					cifra3.setText(""+cifra3.getText().charAt(cifra3.getText().length()-1));
				}
			}
		});
		cifra2 = new JTextField();
		cifra2.setColumns(10);
		cifra2.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent arg0) {
				if(cifra2.getText().length()>2){
					cifra2.setText(""+cifra2.getText().charAt(cifra2.getText().length()-1));
				}
			}
		});
		// Same two-character rule as the other digit fields; its column count is set after it is
		// added.
		cifra1 = new JTextField();
		cifra1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				if(cifra1.getText().length()>2){
					cifra1.setText(""+cifra1.getText().charAt(cifra1.getText().length()-1));
				}
			}
		});
		cifra1.setBounds(244, 285, 25, 22);
		add(cifra1);
		cifra1.setColumns(10);
		
		// GESTIONE LABEL VERIFICHE
		
		lblvcifra1 = new JLabel("");
		// Tick and cross images are loaded from /img on the classpath.
		lblvcifra1.setIcon(new ImageIcon(getClass().getResource("/img/Vtrasparente.png")));
		lblvcifra1.setVisible(false);
		lblvcifra1.setBounds(217, 285, 20, 20);
		add(lblvcifra1);
		
		lblecifra1 = new JLabel("");
		lblecifra1.setIcon(new ImageIcon(getClass().getResource("/img/Xtrasparente.png")));
		lblecifra1.setVisible(false);
		lblecifra1.setBounds(217, 285, 20, 20);
		add(lblecifra1);
		
		// Shares the cross's bounds, so the hint digit appears exactly where the cross was.
		scifra1 = new JLabel("");
		scifra1.setVisible(false);
		scifra1.setBounds(217, 285, 20, 20);
		add(scifra1);
		
		risultato1 = new JTextField();
		risultato1.setBounds(378, 285, 116, 22);
		add(risultato1);
		risultato1.setColumns(10);
		
		lbleris1 = new JLabel("");
		lbleris1.setIcon(new ImageIcon(getClass().getResource("/img/Xtrasparente.png")));
		lbleris1.setVisible(false);
		lbleris1.setBounds(500, 285, 20, 20);
		add(lbleris1);
		
		lblvris1 = new JLabel("");
		lblvris1.setIcon(new ImageIcon(getClass().getResource("/img/Vtrasparente.png")));
		lblvris1.setVisible(false);
		lblvris1.setBounds(500, 285, 20, 20);
		add(lblvris1);
		
		// Correct-product column at x = 548; not hidden here, but empty until the first check
		// fills it.
		sris1 = new JLabel("");
		sris1.setHorizontalAlignment(SwingConstants.CENTER);
		sris1.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 15));
		sris1.setBounds(548, 287, 179, 16);
		add(sris1);

		cifra2.setBounds(244, 330, 25, 22);
		add(cifra2);
		
		// Its bounds are set after scifra2 is added; both end up on the same spot, like row one.
		lblecifra2 = new JLabel("");
		lblecifra2.setIcon(new ImageIcon(getClass().getResource("/img/Xtrasparente.png")));
		lblecifra2.setVisible(false);
		
		scifra2 = new JLabel("");
		scifra2.setVisible(false);
		scifra2.setBounds(217, 332, 20, 20);
		add(scifra2);
		
		lblecifra2.setBounds(217, 332, 20, 20);
		add(lblecifra2);
		
		lblvcifra2 = new JLabel("");
		lblvcifra2.setIcon(new ImageIcon(getClass().getResource("/img/Vtrasparente.png")));
		lblvcifra2.setVisible(false);
		lblvcifra2.setBounds(217, 330, 20, 20);
		add(lblvcifra2);
		
		risultato2 = new JTextField();
		risultato2.setColumns(10);
		risultato2.setBounds(378, 330, 116, 22);
		add(risultato2);
		
		lbleris2 = new JLabel("");
		lbleris2.setIcon(new ImageIcon(getClass().getResource("/img/Xtrasparente.png")));
		lbleris2.setVisible(false);
		lbleris2.setBounds(500, 330, 20, 20);
		add(lbleris2);
		
		lblvris2 = new JLabel("");
		lblvris2.setIcon(new ImageIcon(getClass().getResource("/img/Vtrasparente.png")));
		lblvris2.setVisible(false);
		lblvris2.setBounds(500, 330, 20, 20);
		add(lblvris2);
		
		sris2 = new JLabel("");
		sris2.setHorizontalAlignment(SwingConstants.CENTER);
		sris2.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 15));
		sris2.setBounds(548, 332, 179, 16);
		add(sris2);
		
		cifra3.setBounds(244, 374, 25, 22);
		add(cifra3);
				
		lblecifra3 = new JLabel("");
		lblecifra3.setIcon(new ImageIcon(getClass().getResource("/img/Xtrasparente.png")));
		lblecifra3.setVisible(false);
		lblecifra3.setBounds(217, 375, 20, 20);
		add(lblecifra3);
				
		lblvcifra3 = new JLabel("");
		lblvcifra3.setIcon(new ImageIcon(getClass().getResource("/img/Vtrasparente.png")));
		lblvcifra3.setVisible(false);
		lblvcifra3.setBounds(217, 375, 20, 20);
		add(lblvcifra3);
		
		scifra3 = new JLabel("");
		scifra3.setVisible(false);
		scifra3.setBounds(217, 375, 20, 20);
		add(scifra3);
				
		risultato3 = new JTextField();
		risultato3.setColumns(10);
		risultato3.setBounds(378, 374, 116, 22);
		add(risultato3);
				
		lbleris3 = new JLabel("");
		lbleris3.setIcon(new ImageIcon(getClass().getResource("/img/Xtrasparente.png")));
		lbleris3.setVisible(false);
		lbleris3.setBounds(500, 375, 20, 20);
		add(lbleris3);
				
		lblvris3 = new JLabel("");
		lblvris3.setIcon(new ImageIcon(getClass().getResource("/img/Vtrasparente.png")));
		lblvris3.setVisible(false);
		lblvris3.setBounds(500, 375, 20, 20);
		add(lblvris3);
		
		sris3 = new JLabel("");
		sris3.setHorizontalAlignment(SwingConstants.CENTER);
		sris3.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 15));
		sris3.setBounds(548, 377, 179, 16);
		add(sris3);
		
		cifra4.setBounds(244, 422, 25, 22);
		add(cifra4);
		
		lblecifra4 = new JLabel("");
		lblecifra4.setIcon(new ImageIcon(getClass().getResource("/img/Xtrasparente.png")));
		lblecifra4.setVisible(false);
		lblecifra4.setBounds(217, 423, 20, 20);
		add(lblecifra4);
					
		lblvcifra4 = new JLabel("");
		lblvcifra4.setIcon(new ImageIcon(getClass().getResource("/img/Vtrasparente.png")));
		lblvcifra4.setVisible(false);
		lblvcifra4.setBounds(217, 423, 20, 20);
		add(lblvcifra4);
		
		scifra4 = new JLabel("");
		scifra4.setVisible(false);
		scifra4.setBounds(217, 423, 20, 20);
		add(scifra4);
		
		risultato4 = new JTextField();
		risultato4.setColumns(10);
		risultato4.setBounds(378, 418, 116, 22);
		add(risultato4);
		
		// Added after its tick, on almost the same bounds.
		lbleris4 = new JLabel("");
		lbleris4.setIcon(new ImageIcon(getClass().getResource("/img/Xtrasparente.png")));
		lbleris4.setVisible(false);
		
		lblvris4 = new JLabel("");
		lblvris4.setIcon(new ImageIcon(getClass().getResource("/img/Vtrasparente.png")));
		lblvris4.setVisible(false);
		lblvris4.setBounds(500, 418, 20, 20);
		add(lblvris4);
		
		lbleris4.setBounds(500, 419, 20, 20);
		add(lbleris4);
		
		sris4 = new JLabel("");
		sris4.setHorizontalAlignment(SwingConstants.CENTER);
		sris4.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 15));
		sris4.setBounds(548, 425, 179, 16);
		add(sris4);
				
		risultato.setBounds(346, 487, 148, 22);
		add(risultato);
		
		lbleris = new JLabel("");
		lbleris.setIcon(new ImageIcon(getClass().getResource("/img/Xtrasparente.png")));
		lbleris.setVisible(false);
		lbleris.setBounds(319, 487, 20, 20);
		add(lbleris);
				
		lblvris = new JLabel("");
		lblvris.setIcon(new ImageIcon(getClass().getResource("/img/Vtrasparente.png")));
		lblvris.setVisible(false);
		lblvris.setBounds(319, 487, 20, 20);
		add(lblvris);
		
		// Sits left of the total's mark and receives the correct total on each check.
		srisul = new JLabel("");
		srisul.setVisible(false);
		srisul.setBounds(233, 487, 106, 22);
		add(srisul);
		
	}
	/**
	 * Builds four independent digits, each in 0..base-1, so each is one character for bases up to
	 * 10; a leading zero is possible, as in "0715" for base 8.
	 */
	public String genera(int base){
		String str= "";
		for (int i=0; i<4; i++){
			str+= ((int) (Math.random()*base));
		}
		return str;
	}
	/**
	 * Puts a space before each value so converti can tell one-digit from two-digit values; for
	 * example {3, 12, 0, 7} becomes " 3 12 0 7".
	 */
	public String generastr(int base){ // STRINGA CON LETTERE
		String str= "";
		for (int i=0; i<4; i++){
			str+=" ";
			str+= ((int) (Math.random()*base));
		}
		str=converti(str);
		return str;
	}
	/**
	 * On a space it looks at the next two characters: if the second is not a space they form a
	 * value 10-19, which becomes a letter; otherwise the single digit is copied. Trace: " 3 12 0
	 * 7" becomes "3C07". With bases up to 20, generated values never exceed 19, so the switch
	 * covers every pair.
	 */
	public String converti(String str){
		String ret = "";
		for(int i=0; i<str.length(); i++){
			if((str.charAt(i) ==' ')){
				// Steps past the space onto the first digit of the value.
				i++;
				// A value at the very end of the string has no following space, so the bounds test
				// alone decides whether it has two digits.
				if(((i+1)<str.length())&&(str.charAt(i+1) !=' ')){
				String doppia=""+str.charAt(i)+str.charAt(i+1);
				int doppiaint=Integer.parseInt(doppia);
				switch(doppiaint){
					case 10:
						ret+="A";
						break;
					case 11:
						ret+="B";
						break;
					case 12:
						ret+="C";
						break;
					case 13:
						ret+="D";
						break;
					case 14:
						ret+="E";
						break;
					case 15:
						ret+="F";
						break;
					case 16:
						ret+="G";
						break;
					case 17:
						ret+="H";
						break;
					case 18:
						ret+="I";
						break;
					case 19:
						ret+="J";
						break;
				}
				// Together with the loop's own increment, this skips both digits of the pair.
				i++;
				}else{
					// Copies the single digit of a one-digit value.
					ret+=str.charAt(i);
				}
			}else{
				// Copies any character that is not a space, unchanged.
				ret+=str.charAt(i);
			}
		}
		return ret;
	}
	/**
	 * Maps each character to the array slot with the same index, so the string must be at most
	 * four characters; a shorter one leaves trailing zeros. A-J give 10-19 and any other character
	 * goes through Integer.parseInt, which throws on anything but a digit.
	 */
	public int[] generaArray(String str){
		int array[] = new int[4];
		for(int i=0; i<str.length(); i++){
				switch(str.charAt(i)){
				case'A':
					array[i]=10;
					break;
				case'B':
					array[i]=11;
					break;
				case'C':
					array[i]=12;
					break;
				case'D':
					array[i]=13;
					break;
				case'E':
					array[i]=14;
					break;
				case'F':
					array[i]=15;
					break;
				case'G':
					array[i]=16;
					break;
				case'H':
					array[i]=17;
					break;
				case'I':
					array[i]=18;
					break;
				case'J':
					array[i]=19;
					break;
				default: array[i]= Integer.parseInt(""+str.charAt(i));
				}
		}
		return array;
	}
	
	/**
	 * Shows or hides every tick, cross and hint label at once.
	 */
	public void setlabel(boolean b){
		
		lblvcifra1.setVisible(b);
		lblecifra1.setVisible(b);
		lblvcifra2.setVisible(b);
		lblecifra2.setVisible(b);
		lblvcifra3.setVisible(b);
		lblecifra3.setVisible(b);
		lblvcifra4.setVisible(b);
		lblecifra4.setVisible(b);
		lbleris1.setVisible(b);
		lblvris1.setVisible(b);
		lbleris2.setVisible(b);
		lblvris2.setVisible(b);
		lbleris3.setVisible(b);
		lblvris3.setVisible(b);
		lbleris4.setVisible(b);
		lblvris4.setVisible(b);
		lblvris.setVisible(b);
		lbleris.setVisible(b);
		srisul.setVisible(b);
		scifra1.setVisible(b);
		scifra2.setVisible(b);
		scifra3.setVisible(b);
		scifra4.setVisible(b);
		sris1.setVisible(b);
		sris2.setVisible(b);
		sris4.setVisible(b);
		sris3.setVisible(b);
	}
	/**
	 * Replaces each visible cross with its correct value and leaves ticks alone. A digit hint
	 * appears in the cross's place, while product and total hints show in their own spots.
	 */
	public void setsuggerimenti(){
		if(lblecifra1.isVisible()){
			lblecifra1.setVisible(false);
			scifra1.setVisible(true);
		}if(lblecifra2.isVisible()){
			lblecifra2.setVisible(false);
			scifra2.setVisible(true);
		}if(lblecifra3.isVisible()){
			lblecifra3.setVisible(false);
			scifra3.setVisible(true);
		}if(lblecifra4.isVisible()){
			lblecifra4.setVisible(false);
			scifra4.setVisible(true);
		}if(lbleris1.isVisible()){
			lbleris1.setVisible(false);
			sris1.setVisible(true);
		}if(lbleris2.isVisible()){
			lbleris2.setVisible(false);
			sris2.setVisible(true);
		}if(lbleris3.isVisible()){
			lbleris3.setVisible(false);
			sris3.setVisible(true);
		}if(lbleris4.isVisible()){
			lbleris4.setVisible(false);
			sris4.setVisible(true);
		}if(lbleris.isVisible()){
			lbleris.setVisible(false);
			srisul.setVisible(true);
		}
	}
	/**
	 * Shows or hides all nine hint labels together, whatever the marks say.
	 */
	public void setsuggerimenti(boolean b){
		scifra1.setVisible(b);
		scifra2.setVisible(b);
		scifra3.setVisible(b);
		scifra4.setVisible(b);
		sris1.setVisible(b);
		sris2.setVisible(b);
		sris3.setVisible(b);
		sris4.setVisible(b);
		srisul.setVisible(b);
	}
	/**
	 * Empties all nine entry fields.
	 */
	public void resetTextField(){
		risultato.setText("");
		risultato1.setText("");
		risultato2.setText("");
		risultato3.setText("");
		risultato4.setText("");
		cifra1.setText("");
		cifra2.setText("");
		cifra3.setText("");
		cifra4.setText("");
	}
}

/*
 * A Swing panel for two-operand arithmetic. The user types a first and a second number into two
 * fields and picks an operator, either with the buttons or by typing an operator key in either
 * number field. Calcola parses both fields as doubles, applies the operator and writes the result
 * into a read-only field. The operator is kept only as the text of the non-editable operazione
 * field: every operator path writes it and Calcola reads it. Salva appends the current expression
 * and its result as one line to a read-only history area.
 */
package source;

import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class CalcolatriceClassica extends JPanel{
		private JTextField primo;
		private JTextField secondo;
		private JTextField operazione;
		private JTextField ris;
		/**
		 * Set true by a click on primo and false by a click on secondo. Cancella edits primo when
		 * true and secondo otherwise, so before any click it is false and Cancella acts on
		 * secondo.
		 */
		private boolean primoselezionato;
		private JButton btnsalva;
		private JTextArea salvataggi;
	
		//metodo costruttore
		public CalcolatriceClassica()
		{
			// With a null layout, every component is placed only by the absolute setBounds
			// rectangles below, in pixels relative to this panel.
			setLayout(null);
			setBounds(0,0,780,590);
			
			primo = new JTextField();
			primo.setFont(new Font("Miriam Fixed", Font.BOLD, 18));
			primo.addKeyListener(new KeyAdapter() {
				public void keyReleased(KeyEvent evt) {
					// keyReleased fires after the typed character is already in the field. An
					// operator key therefore both sets operazione and is stripped by dropping the
					// last character, which is the operator when it was typed at the end.
					if ((evt.getKeyChar()=='/')||(evt.getKeyChar()=='*')||(evt.getKeyChar()=='-')||(evt.getKeyChar()=='+')||(evt.getKeyChar()=='%')||(evt.getKeyChar()=='^'))
					{
						operazione.setText(evt.getKeyChar()+"");
						primo.setText(primo.getText().substring(0,primo.getText().length()-1));
					}
					// Caps the field at 7 characters. A release that leaves 8 or more removes just
					// the last character, so typing an 8th digit turns "12345678" back into
					// "1234567".
					if(primo.getText().length()>7)
						primo.setText(primo.getText().substring(0,primo.getText().length()-1)+"");
				}
			});
			primo.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent evt) {
					// Makes primo the field that Cancella shortens.
					primoselezionato=true;
				}
			});
			primo.setBounds(92,83,220,55);
			add(primo);
			primo.setColumns(10);
			
			
			secondo = new JTextField();
			secondo.addKeyListener(new KeyAdapter() {
				public void keyReleased(KeyEvent e) {
					// Same operator capture and 7-character cap as on primo, applied to secondo.
					if ((e.getKeyChar()=='/')||(e.getKeyChar()=='*')||(e.getKeyChar()=='-')||(e.getKeyChar()=='+')||(e.getKeyChar()=='%')||(e.getKeyChar()=='^'))
					{
						operazione.setText(e.getKeyChar()+"");
						secondo.setText(secondo.getText().substring(0,secondo.getText().length()-1));
					}
					if(secondo.getText().length()>7)
						secondo.setText(secondo.getText().substring(0,secondo.getText().length()-1)+"");
				}
			});
			secondo.setFont(new Font("Miriam Fixed", Font.BOLD, 18));
			secondo.addMouseListener(new MouseAdapter() {
				
				public void mouseClicked(MouseEvent e) {
					
					primoselezionato=false;
					// On a click, text longer than 7 characters loses its first character rather
					// than its last, e.g. "123456789" becomes "23456789".
					if(secondo.getText().length()>7)
						secondo.setText(secondo.getText().substring(1,secondo.getText().length()));
				}
			});
			secondo.setBounds(418,82,220,57);
			add(secondo);
			secondo.setColumns(10);
			
			
			operazione = new JTextField();
			operazione.setHorizontalAlignment(SwingConstants.CENTER);
			operazione.setFont(new Font("Miriam Fixed", Font.BOLD, 20));
			operazione.setBounds(342,82,50,57);
			add(operazione);
			operazione.setColumns(10);
			// Read-only, so the operator comes only from the buttons or from operator keys typed
			// in the number fields.
			operazione.setEditable(false);
			
			JButton btnsomma = new JButton("+");
			btnsomma.setFont(new Font("Miriam Fixed", Font.BOLD, 20));
			btnsomma.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					operazione.setText("+");
				}
			});
			btnsomma.setBounds(43,270,184,48);
			add(btnsomma);
			
			ris = new JTextField();
			ris.setFont(new Font("Miriam Fixed", Font.BOLD, 20));
			ris.setBounds(221,191,300,48);
			add(ris);
			ris.setColumns(10);
			// Only Calcola writes this field and only Reset clears it.
			ris.setEditable(false);
			
			JButton btnsottrazione = new JButton("-");
			btnsottrazione.setFont(new Font("Miriam Fixed", Font.BOLD, 20));
			btnsottrazione.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					operazione.setText("-");
				}
			});
			btnsottrazione.setBounds(43,384,184,48);
			add(btnsottrazione);
			
			JButton btndivisione = new JButton("/");
			btndivisione.setFont(new Font("Miriam Fixed", Font.BOLD, 30));
			btndivisione.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					operazione.setText("/");
				}
			});
			btndivisione.setBounds(281,270,184,48);
			add(btndivisione);
			
			JButton btnmoltiplicazione = new JButton("*");
			btnmoltiplicazione.setFont(new Font("Miriam Fixed", Font.BOLD, 20));
			btnmoltiplicazione.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					operazione.setText("*");
				}
			});
			btnmoltiplicazione.setBounds(43,328,184,48);
			add(btnmoltiplicazione);
			
			JButton btnEsp = new JButton("Potenza");
			btnEsp.setFont(new Font("Miriam Fixed", Font.BOLD, 20));
			btnEsp.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					operazione.setText("^");
				}
			});
			btnEsp.setBounds(281,328,184,48);
			add(btnEsp);
			
			JLabel lblPrimoNumero= new JLabel();
			Font font=new Font("Miriam Fixed", Font.BOLD, 20);
			lblPrimoNumero.setText("Primo Numero");
			lblPrimoNumero.setFont(font);
			lblPrimoNumero.setBounds(110,44,188,26);
			add(lblPrimoNumero);
			
			JLabel lblSecondoNumero = new JLabel();
			lblSecondoNumero.setText("Secondo Numero");
			lblSecondoNumero.setFont(font);
			lblSecondoNumero.setBounds(433,43,220,26);
			add(lblSecondoNumero);
			
			JLabel lblNewLabel = new JLabel();
			lblNewLabel.setText("Operazione");
			lblNewLabel.setFont(font);
			lblNewLabel.setBounds(306,147,173,31);
			add(lblNewLabel);
			
			JLabel lblRisultato = new JLabel();
			lblRisultato.setText("Risultato :");
			lblRisultato.setFont(font);
			lblRisultato.setBounds(46,204,163,22);
			add(lblRisultato);
			
			JButton btncalcola = new JButton("Calcola");
			btncalcola.setFont(new Font("Miriam Fixed", Font.BOLD, 20));
			btncalcola.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					try
					{
						// Empty or non-numeric text, or no operator, throws NumberFormatException and
						// goes to the warning dialog. Division or modulo by zero throws nothing and
						// gives Infinity or NaN.
						double primonumero = Double.parseDouble(primo.getText());
						double secondonumero = Double.parseDouble(secondo.getText());
						if (operazione.getText().equals(""))
							throw new NumberFormatException();
						// At most one branch below matches, since operazione only ever receives
						// one of these six symbols or the empty text rejected above.
						double risultato=0;
						
						
						if (operazione.getText().equals("/")) {
							 risultato=(primonumero/secondonumero);				
						}
						if (operazione.getText().equals("*")) {
							
							 risultato=(primonumero*secondonumero);				
						}
						if (operazione.getText().equals("-")) {
							
							 risultato=(primonumero-secondonumero);				
						}
						if (operazione.getText().equals("+")) {
							
							 risultato=(primonumero+secondonumero);				
						}
						if (operazione.getText().equals("^")) {
							
							 // For example, 2 ^ 10 gives 1024.0; a negative base with a fractional
							 // exponent gives NaN.
							 risultato=Math.pow(primonumero,secondonumero);				
						}
						if (operazione.getText().equals("%")) {
							
							 // Java's % on doubles keeps the sign of the dividend, so -7 % 3 gives
							 // -1.0.
							 risultato=(primonumero%secondonumero);				
						}
						
						// Concatenation uses Double.toString, so whole results show a trailing
						// ".0" (3 + 4 shows "7.0") and very large or small values appear in
						// exponent form.
						ris.setText(risultato+"");
						// Salva is enabled only by a Calcola that showed a result.
						btnsalva.setEnabled(true);
					
					}
					catch (NumberFormatException ex) 
					{
						JOptionPane.showMessageDialog(null, "Hai inserito valori errati", "Messaggio", JOptionPane.WARNING_MESSAGE);
						// Any failed parse turns Salva off, while ris still shows the previous
						// result.
						btnsalva.setEnabled(false);
					}
				}
			});
			btncalcola.setBounds(523,384,184,48);
			add(btncalcola);
			
			JButton btncancella = new JButton("Cancella");
			btncancella.setFont(new Font("Miriam Fixed", Font.BOLD, 20));
			btncancella.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					// Removes the last character of the number field clicked most recently. An
					// empty field is left as it is, because substring(0, -1) would throw.
					if(primoselezionato)
					{
						if(!primo.getText().equals(""))
							primo.setText(primo.getText().substring(0,primo.getText().length()-1));
					}
					else
					{
						if(!secondo.getText().equals(""))
							secondo.setText(secondo.getText().substring(0,secondo.getText().length()-1));
					}
				}
			});
			btncancella.setBounds(523,328,184,48);
			add(btncancella);
			
			JButton btnreset = new JButton("Reset");
			btnreset.setFont(new Font("Miriam Fixed", Font.BOLD, 20));
			btnreset.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					// Clears the four fields but leaves the saved history, the Salva enabled state
					// and primoselezionato unchanged.
					primo.setText("");
					secondo.setText("");
					operazione.setText("");
					ris.setText("");
				}
			});
			btnreset.setBounds(523,270,184,48);
			add(btnreset);
			
			JButton btnmod = new JButton("Modulo");
			btnmod.setFont(new Font("Miriam Fixed", Font.BOLD, 20));
			btnmod.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					operazione.setText("%");
				}
			});
			btnmod.setBounds(281,384,184,48);
			add(btnmod);
			
			btnsalva = new JButton("Salva");
			btnsalva.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent evt) {
					// A disabled button still gets mouse clicks.
					if(!btnsalva.isEnabled())
						return;
					String riga="";
					// Builds a line such as "3 + 4 = 7.0" from the field texts as they are at the
					// moment of the click.
					riga+=primo.getText()+" "+operazione.getText()+" "+secondo.getText()+" = "+ris.getText()+"\n";
					// Appends by rewriting the whole text; the area is read-only, so Salva is its
					// only writer.
					salvataggi.setText(salvataggi.getText()+riga);
				}
			});
			// Stays disabled until a Calcola shows a result.
			btnsalva.setEnabled(false);
			btnsalva.setFont(new Font("Miriam Fixed", Font.BOLD, 20));
			btnsalva.setBounds(544,191,184,48);
			add(btnsalva);
			
			JLabel lblCronologiaCalcoli = new JLabel();
			lblCronologiaCalcoli.setText("Calcoli Salvati:");
			lblCronologiaCalcoli.setFont(new Font("Miriam Fixed", Font.BOLD, 17));
			lblCronologiaCalcoli.setBounds(41,469,186,16);
			add(lblCronologiaCalcoli);
			
			JScrollPane scrollPane = new JScrollPane();
			scrollPane.setBounds(239, 445, 500, 55);
			add(scrollPane);
			
			// Holds the saved lines; the 500x55 scroll pane scrolls once they no longer fit.
			salvataggi = new JTextArea();
			scrollPane.setViewportView(salvataggi);
			salvataggi.setEditable(false);
			
		}
	}

/*
 * Swing panel that walks a user through one arithmetic operation on two integers written in bases
 * 2 to 20, showing the work as HTML steps. Choosing a base in a combo or clicking an operand field
 * calls SetBase, which enables only the digit buttons that base allows; the digit buttons call
 * Scrivi, which appends to the operand field that primoselezionato selects, and the operator
 * buttons set operazione. Calcola converts both operands to base 10, applies the operator,
 * converts the result to the target base (with a complement when negative) and writes the whole
 * walkthrough into str, with <!--C--> between steps and <!--F--> at the end. Only step 1 is shown
 * at once; each Avanti click copies str into risult up to the next marker, resuming at posizione,
 * and the final marker re-enables the operator and control buttons. SetReset clears fields, combos
 * and text, and is used by the Reset button and by Calcola's error paths.
 */
package source;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * Panel with a null layout: every component is placed with setBounds in pixel coordinates inside
 * the 780 by 590 area, so moving or adding a control means choosing coordinates that do not
 * overlap the others.
 */
@SuppressWarnings("ALL")
class Calcolatrice extends JPanel {


    /**
     * First operand as entered with the digit buttons, one character per digit, the letters A to J
     * standing for the values 10 to 19; not editable, so only Scrivi, Cancella and SetReset change
     * its text.
     */
    private JTextField textbox1;
    /**
     * Second operand, kept in the same form as the first and written by the same methods when
     * primoselezionato is false.
     */
    private JTextField textbox2;
    /**
     * Shows the chosen operator symbol; Calcola refuses to run while it is empty, and its text is
     * echoed into the step 2 line of the walkthrough.
     */
    private JTextField textbox3;
    /**
     * Digit buttons: btn0 to btn9 append those numerals, btnA to btnJ append the letters that
     * Converti later turns into the values 10 to 19. All start disabled and SetBase enables the
     * ones valid for a base.
     */
    private JButton btn0,btn1,btn2,btn3,btn4,btn5,btn6,btn7,btn8,btn9,btnA,btnB,btnC,btnD,btnE,btnF,btnG,btnH,btnI,btnJ;
    /**
     * Operator and control buttons; their work is done in mouse listeners that check isEnabled
     * first, and Calcola disables all of them except Avanti while a walkthrough is being stepped
     * through.
     */
    private JButton btnCancella,btnsomma,btnprodotto,btnsottrazione,btndivisione,btnCalcola,btnreset,btnAvanti;
    /**
     * Receives the text Scrivi last wrote into a field, and is set to the empty string when Enter
     * is pressed in either field.
     */
    private String testo;
    /**
     * Operator symbol used for the arithmetic, one of +, -, * and /; it stays null until an
     * operator button is clicked, and SetReset does not clear it.
     */
    private String operazione;
    /**
     * Complete HTML walkthrough built by Calcola, with <!--C--> after each step that Avanti should
     * pause on and <!--F--> at the end; a local variable in complementa has the same name and
     * hides it.
     */
    private String str="";
    /**
     * HTML revealed so far; Avanti extends it and replaces the pane's text with it on each click.
     */
    private String risult="";
    /**
     * True while digits go to the first operand, false for the second; set by the combo listeners,
     * by clicking a field and by Enter in a field.
     */
    private boolean primoselezionato;
    /**
     * cb1, cb2 and cb3 hold the base of the first operand, the second operand and the result.
     * Index 0 is a prompt and the entry at index i is Base i+1, so the code reads a base as
     * getSelectedIndex()+1.
     */
    private JComboBox cb2;
    /**
     * Result base; it has no listener and is read only by Calcola, which warns and builds nothing
     * while it is on the prompt.
     */
    private JComboBox cb3;
    /**
     * Created at its declaration, before the constructor runs; its listener is attached before
     * setModel gives it the base list.
     */
    final JComboBox cb1 = new JComboBox();
    /**
     * HTML pane that displays risult; not editable, and its text is replaced whole on each step.
     */
    JEditorPane lblrisultato;
    /**
     * Wraps the result pane with an always-visible vertical scroll bar so a long walkthrough can
     * be scrolled.
     */
    JScrollPane scrollPane;
    /**
     * Index in str from which the next Avanti click continues copying; Calcola sets it to the end
     * of step 1.
     */
    int posizione=0;


    /**
     * Builds every control, wires its listener and places it at fixed coordinates; the digit
     * buttons end up disabled until a base is chosen, and Avanti until Calcola has produced a
     * walkthrough.
     */
    public Calcolatrice() {
        setBackground(Color.WHITE);
        setForeground(Color.WHITE);
        setFont(new Font("Simplified Arabic Fixed", Font.PLAIN, 12));
        setBounds(0, 0, 780, 590);
        setLayout(null);

        // btn1 is created before btn0 but placed further down; each digit button only calls Scrivi
        // with its own character, so the order of creation has no effect.
        btn1 = new JButton("1");
        btn1.setFont(new Font("Simplified Arabic Fixed", Font.PLAIN, 23));
        btn1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Scrivi('1');

            }
        });

        btn0 = new JButton("0");
        btn0.setFont(new Font("Simplified Arabic Fixed", Font.PLAIN, 23));
        // Digit buttons form a grid of four columns, 142 pixels apart, with rows 32 pixels apart
        // starting at y 357.
        btn0.setBounds(16, 357, 140, 30);
        btn0.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Scrivi('0');
            }
        });
        add(btn0);
        // Disabled here like every digit; SetBase turns on 0 for any base from 2 to 20.
        btn0.setEnabled(false);

        btn1.setBounds(158, 357, 140, 30);
        add(btn1);

        btn2 = new JButton("2");
        btn2.setFont(new Font("Simplified Arabic Fixed", Font.PLAIN, 23));
        btn2.setBounds(300, 357, 140, 30);
        btn2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent arg0) {
                Scrivi('2');
            }
        });
        add(btn2);

        btn3 = new JButton("3");
        btn3.setFont(new Font("Simplified Arabic Fixed",Font.PLAIN, 23));
        btn3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Scrivi('3');

            }
        });
        btn3.setBounds(442, 357, 140, 30);
        add(btn3);

        btn4 = new JButton("4");
        btn4.setFont(new Font("Simplified Arabic Fixed", Font.PLAIN, 23));
        btn4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent arg0) {
                Scrivi('4');
            }
        });
        btn4.setBounds(16, 389, 140, 30);
        add(btn4);

        btn5 = new JButton("5");
        btn5.setFont(new Font("Simplified Arabic Fixed", Font.PLAIN, 23));
        btn5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Scrivi('5');
            }
        });
        btn5.setBounds(158, 389, 140, 30);
        add(btn5);

        btn6 = new JButton("6");
        btn6.setFont(new Font("Simplified Arabic Fixed", Font.PLAIN, 23));
        btn6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Scrivi('6');
            }
        });
        btn6.setBounds(300, 389, 140, 30);
        add(btn6);

        btn7 = new JButton("7");
        btn7.setFont(new Font("Simplified Arabic Fixed",Font.PLAIN, 23));
        btn7.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Scrivi('7');
            }
        });
        btn7.setBounds(442, 389, 140, 30);
        add(btn7);

        btn8 = new JButton("8");
        btn8.setFont(new Font("Simplified Arabic Fixed", Font.PLAIN, 23));
        btn8.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Scrivi('8');
            }
        });
        btn8.setBounds(16, 421, 140, 30);
        add(btn8);

        btn9 = new JButton("9");
        btn9.setFont(new Font("Simplified Arabic Fixed", Font.PLAIN, 23));
        btn9.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Scrivi('9');
            }
        });
        btn9.setBounds(158, 421, 140, 30);
        add(btn9);

        // Letter buttons enter digits with the values 10 to 19; the bold font sets them apart from
        // the numerals.
        btnA = new JButton("A");
        btnA.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 23));
        btnA.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Scrivi('A');
            }
        });
        btnA.setBounds(300, 421, 140, 30);
        add(btnA);
        // SetBase enables A only for base 11 and above, and each later letter from one base
        // higher.
        btnA.setEnabled(false);

        btnB = new JButton("B");
        btnB.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 23));
        btnB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Scrivi('B');
            }
        });
        btnB.setBounds(442, 421, 140, 30);
        add(btnB);
        btnB.setEnabled(false);

        btnC = new JButton("C");
        btnC.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 23));
        btnC.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Scrivi('C');
            }
        });
        btnC.setBounds(16, 453, 140, 30);
        add(btnC);
        btnC.setEnabled(false);

        btnD = new JButton("D");
        btnD.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 23));
        btnD.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Scrivi('D');
            }
        });
        btnD.setBounds(158, 453, 140, 30);
        add(btnD);
        btnD.setEnabled(false);

        btnE = new JButton("E");
        btnE.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 23));
        btnE.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Scrivi('E');
            }
        });
        btnE.setBounds(300, 453, 140, 30);
        add(btnE);
        btnE.setEnabled(false);

        btnF = new JButton("F");
        btnF.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 23));
        btnF.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Scrivi('F');
            }
        });
        btnF.setBounds(442, 453, 140, 30);
        add(btnF);
        btnF.setEnabled(false);

        btnG = new JButton("G");
        btnG.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 23));
        btnG.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Scrivi('G');
            }
        });
        btnG.setBounds(16, 485, 140, 30);
        add(btnG);
        btnG.setEnabled(false);

        btnH = new JButton("H");
        btnH.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 23));
        btnH.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Scrivi('H');
            }
        });
        btnH.setBounds(158, 485, 140, 30);
        add(btnH);
        btnH.setEnabled(false);

        btnI = new JButton("I");
        btnI.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 23));
        btnI.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Scrivi('I');
            }
        });
        btnI.setBounds(300, 485, 140, 30);
        add(btnI);
        btnI.setEnabled(false);

        btnJ = new JButton("J");
        btnJ.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 23));
        btnJ.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Scrivi('J');
            }
        });
        btnJ.setBounds(442, 485, 140, 30);
        add(btnJ);
        btnJ.setEnabled(false);

        // The pane renders its text as HTML, so the tags Calcola writes into str show as
        // formatting.
        lblrisultato = new JEditorPane("text/html","");
        lblrisultato.setBackground(new Color(204,255,255));
        lblrisultato.setEditable(false);
        lblrisultato.setBounds(49, 13, 586, 264 );
        add(lblrisultato);

        // Creating the scroll pane puts the result pane into the scroll pane's viewport, and since
        // a Swing component has a single parent it leaves this panel; the scroll pane's bounds
        // decide where it shows.
        scrollPane = new JScrollPane(lblrisultato);
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        scrollPane.setBounds(14, 85, 718, 235);
        add(scrollPane);

        // Operator buttons act in mouseClicked, and their action listeners are empty; a click
        // stores the symbol both in textbox3, for display and for Calcola's empty check, and in
        // operazione, for the arithmetic.
        btnsomma = new JButton("+");
        btnsomma.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

            }
        });
        btnsomma.setFont(new Font("Simplified Arabic Fixed",Font.PLAIN, 23));
        btnsomma.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                    // A disabled button still gets mouse clicks: while the walkthrough runs the
                    // operator stays as it is.
                    if(!btnsomma.isEnabled())
                        return;
                    textbox3.setText("+");
                    operazione="+";
                }

        });
        // The four operator buttons are stacked in the right-hand column, beside the digit grid.
        btnsomma.setBounds(583, 325, 148, 46);
        add(btnsomma);

        btnsottrazione = new JButton("-");
        btnsottrazione.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent arg0) {

            }
        });
        btnsottrazione.setFont(new Font("Simplified Arabic Fixed", Font.PLAIN, 23));
        btnsottrazione.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                    if(!btnsottrazione.isEnabled())
                        return;
                    textbox3.setText("-");
                    operazione="-";
                }

        });
        btnsottrazione.setBounds(583, 372, 148, 46);
        add(btnsottrazione);

        btnprodotto = new JButton("*");
        btnprodotto.setFont(new Font("Simplified Arabic Fixed",Font.PLAIN,  23));
        btnprodotto.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                    if(!btnprodotto.isEnabled())
                        return;
                    textbox3.setText("*");
                    operazione="*";
                }

        });
        btnprodotto.setBounds(583, 419, 148, 46);
        add(btnprodotto);

        btndivisione = new JButton("/");
        btndivisione.setFont(new Font("Simplified Arabic Fixed",Font.PLAIN,  23));
        btndivisione.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                    if(!btndivisione.isEnabled())
                        return;
                    textbox3.setText("/");
                    operazione="/";
                }
        });

        btndivisione.setBounds(583, 466, 148, 47);
        add(btndivisione);

        btnCalcola = new JButton("Calcola");
        btnCalcola.setFont(new Font("Simplified Arabic Fixed", Font.PLAIN, 20));
        // Does the whole computation in one pass: checks the inputs, builds the full walkthrough
        // into str, shows only step 1 and leaves the remaining steps to Avanti.
        btnCalcola.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if(!btnCalcola.isEnabled())
                    return;
                // Clears any previous walkthrough before a new one is built; risult and posizione
                // are reassigned once step 1 is done.
                lblrisultato.setText("");
                str="";


                // Inputs are checked in the order first number, operator, second number, and only
                // the first missing one is reported; nothing else happens on that click.
                if(textbox1.getText().equals(""))
                    JOptionPane.showMessageDialog(null, "Digita il primo numero", "Messaggio", JOptionPane.WARNING_MESSAGE);

                else if(textbox3.getText().equals(""))
                    JOptionPane.showMessageDialog(null, "Scegli l'operazione tra i numeri", "Messaggio", JOptionPane.WARNING_MESSAGE);
                else if(textbox2.getText().equals(""))
                    JOptionPane.showMessageDialog(null, "Digita il secondo numero", "Messaggio", JOptionPane.WARNING_MESSAGE);

                else
                {

                    // The result base must be chosen; otherwise the warning at the end of this
                    // block is shown and no walkthrough is built.
                    if(cb3.getSelectedIndex()>0)
                    {
                        String primonumero;
                        String secondonumero;
                        primonumero=textbox1.getText();
                        secondonumero=textbox2.getText();

                        // Selected index plus one is the base because index 0 is the prompt: index
                        // 1 is Base 2, index 15 is Base 16.
                        int baseprimonumero=cb1.getSelectedIndex()+1;
                        int basesecondonumero=cb2.getSelectedIndex()+1;
                        // Spaces are removed so that the only spaces left after Converti are the
                        // ones it inserts to mark a two-digit value.
                        primonumero=primonumero.replaceAll(" ", "");
                        secondonumero=secondonumero.replaceAll(" ", "");


                        // Exponents come from the length before Converti, while each digit is
                        // still one character, so the leftmost digit gets length minus one; for 1A
                        // that is 1.
                        int esponente1=primonumero.length()-1;
                        int esponente2=secondonumero.length()-1;

                        // Running totals of the base 10 values of the two operands.
                        int sommatoria1=0;
                        int sommatoria2=0;

                        // After this a letter digit appears as a space followed by its two decimal
                        // digits, so 1A becomes 1 10.
                        primonumero=Converti(primonumero);
                        secondonumero=Converti(secondonumero);

                        int lunghezza1=primonumero.length(),lunghezza2=secondonumero.length();
                        // Step 1 heading and method, then the operand as the user typed it with
                        // its base as a subscript, followed by the polynomial terms the loop below
                        // appends.
                        str+="<font size=6 color=#FFA500><center>[1° Step] Conversione in base 10 </center></font>" +
                                "<br>" +
                                "<font color=BLACK size=5>Utilizzeremo la scrittura in forma polinomiale:" +
                            "</font><font color=BLACK size=5>" +
                            "<ul type=circle><li>a partire dalla scrittura in una base assegnata, formiamo la scrittura in forma polinomiale.<li>valutiamo la forma polinomiale in base 10.</ul></font>" +
                                "<br><font size=5>(" + textbox1.getText() + ")<sub>" + baseprimonumero + "</sub> =</font>";


                        // Walks the converted string once per original digit: a plain character is
                        // one digit, while a space means the next two characters form a value from
                        // 10 to 19. In that case i moves onto the first of the two and later onto
                        // the second, so the loop's own increment lands on the next digit. The
                        // exponent drops by one per digit either way.
                        for (int i = 0; i < lunghezza1; i++) {

                            if (primonumero.charAt(i) == ' ') {
                                i++;
                                // Reads both characters of the two-digit value; Converti always
                                // writes exactly two after the space.
                                String doppia = "" + primonumero.charAt(i) + primonumero.charAt(i + 1);
                                // The last term, with exponent 0, is written without a trailing
                                // plus sign.
                                if (esponente1 != 0) {
                                    str += "<font size=5> " + doppia + " x " + baseprimonumero + "<sup>" + esponente1 + "</sup> +</font>";
                                } else
                                    str += "<font size=5> " + doppia + " x " + baseprimonumero + "<sup>" + esponente1 + "</sup> </font>";
                                // Adds value times base to the exponent. Example 1A in base 16,
                                // converted to 1 10: the 1 adds 16, the 10 adds 10, total 26.
                                // Math.pow makes the sum a double, and the cast to int stops at
                                // Integer.MAX_VALUE instead of wrapping, which the size check
                                // further on relies on.
                                sommatoria1 = (int)(sommatoria1 + (Integer.parseInt(doppia)) * Math.pow(baseprimonumero, esponente1));
                                // Skips the second character of the pair so the loop increment
                                // moves past the whole value.
                                i++;
                            } else {
                                String numero = "" + primonumero.charAt(i);
                                if (esponente1 != 0) {
                                    str += "<font size=5> " + numero + " x " + baseprimonumero + "<sup>" + esponente1 + "</sup> +</font>";
                                } else {
                                    str += "<font size=5> " + numero + " x " + baseprimonumero + "<sup>" + esponente1 + "</sup> </font>";
                                }

                                // Single-character digits 0 to 9 are parsed directly. Example 101
                                // in base 2: 1 times 4, 0 times 2 and 1 times 1 give 5.
                                sommatoria1 = (int)(sommatoria1 + (Integer.parseInt(numero)) * Math.pow(baseprimonumero, esponente1));

                            }   esponente1--;
                        }


                        // Closes the first conversion with its base 10 total and starts the
                        // second, again from the text as typed.
                        str += "<font size=5> =  (" + sommatoria1 + ")<sub>10</sub>" +
                                "<br><br>(" + textbox2.getText() + ")<sub>" + basesecondonumero + "</sub> =</font>";
                        // Same walk as for the first operand, with its own exponent and total.
                        for (int i = 0; i < lunghezza2; i++) {

                            if (secondonumero.charAt(i) == ' ') {
                                i++;
                                String doppia = "" + secondonumero.charAt(i) + secondonumero.charAt(i + 1);
                                if (esponente2 != 0) {
                                    str += "<font size=5> " + doppia + " x " + basesecondonumero + "<sup>" + esponente2 + "</sup> +</font>";
                                } else {
                                    str += "<font size=5> " + doppia + " x " + basesecondonumero + "<sup>" + esponente2 + "</sup> </font>";
                                }

                                sommatoria2 = (int)(sommatoria2 + (Integer.parseInt(doppia)) * Math.pow(basesecondonumero, esponente2));
                                i++;
                            } else {

                                String numero = "" + secondonumero.charAt(i);
                                if (esponente2 != 0) {
                                    str += "<font size=5> " + numero + " x " + basesecondonumero + "<sup>" + esponente2 + "</sup> +</font>";
                                } else {
                                    str += "<font size=5> " + numero + " x " + basesecondonumero + "<sup>" + esponente2 + "</sup> </font>";
                                }

                                sommatoria2 = (int)(sommatoria2 + (Integer.parseInt(numero)) * Math.pow(basesecondonumero, esponente2));
                            }    esponente2--;
                        }

                        // End of step 1; no marker follows it, because step 1 is shown at once by
                        // the code below.
                        str += "<font size=5> =  (" + sommatoria2 + ")<sub>10</sub>";
                        // risult holds the text shown so far, and posizione is where in str the next
                        // Avanti click resumes. Both are set when only step 1 has been built, so the
                        // first click continues at step 2.
                        risult=str;
                        posizione=str.length();

                        // Shows step 1 right away and enables Avanti, which reveals the rest.
                        lblrisultato.setText(str);
                        btnAvanti.setEnabled(true);

                        // Locks all input while the walkthrough is being stepped through. Avanti
                        // gives back the operators, Calcola, Cancella and Reset at the final
                        // marker, but the digit buttons stay off until SetBase runs again from a
                        // combo change or a click in a field.
                        btn0.setEnabled(false);
                        btn1.setEnabled(false);
                        btn2.setEnabled(false);
                        btn3.setEnabled(false);
                        btn4.setEnabled(false);
                        btn5.setEnabled(false);
                        btn6.setEnabled(false);
                        btn7.setEnabled(false);
                        btn8.setEnabled(false);
                        btn9.setEnabled(false);
                        btnA.setEnabled(false);
                        btnB.setEnabled(false);
                        btnC.setEnabled(false);
                        btnD.setEnabled(false);
                        btnE.setEnabled(false);
                        btnF.setEnabled(false);
                        btnG.setEnabled(false);
                        btnH.setEnabled(false);
                        btnI.setEnabled(false);
                        btnJ.setEnabled(false);
                        btnCancella.setEnabled(false);
                        btnsomma.setEnabled(false);
                        btnprodotto.setEnabled(false);
                        btnsottrazione.setEnabled(false);
                        btndivisione.setEnabled(false);
                        btnCalcola.setEnabled(false);
                        btnreset.setEnabled(false);


                        // negativo marks a subtraction with a negative result and approssimato a
                        // division with a remainder; they choose which form the later steps take.
                        int risultato = 0;
                        boolean negativo=false;
                        boolean approssimato=false;
                        // Step 2 starts right after posizione, so the first Avanti click shows
                        // from this heading up to the next marker.
                        str+="<font size=6 color=#FFA500><center>[2°Step] Operazione in base 10</center></font>" +
                               "<br>";
                        operazione.replaceAll(" ", "");


                        // The arithmetic uses operazione. textbox3 only displays the same symbol
                        // and is what the empty check above looks at.
                        // The sum and the product are taken in double, so a value beyond the int
                        // range is cut to the nearest bound instead of wrapping.
                        if (operazione.equals("+"))
                            risultato = (int) ((double) sommatoria1 + sommatoria2);

                        else if (operazione.equals("*"))
                            risultato = (int) ((double) sommatoria1 * sommatoria2);

                        else if (operazione.equals("-"))
                        {
                            // Example: 3 minus 5 gives -2; the steps that follow convert its
                            // absolute value and then apply the complement.
                            risultato = sommatoria1 - sommatoria2;
                            if (risultato < 0)
                                negativo=true;

                        }
                        else if (operazione.equals("/"))
                        {
                            // Division by zero stops here: after the message, SetReset clears
                            // everything including str and disables Avanti again, and the return
                            // keeps the remaining steps from being built.
                            if(sommatoria2==0)
                            {
                                JOptionPane.showMessageDialog(null,"Impossibile dividere per zero", "Errore", JOptionPane.ERROR_MESSAGE);
                                SetReset();
                                return;
                            }
                            // Both operands are non-negative, so a non-zero remainder means the
                            // integer quotient was rounded down. Example: 7 / 2 gives 3 and is
                            // flagged as approximate.
                            if(sommatoria1%sommatoria2!=0)
                                approssimato=true;
                            risultato = sommatoria1 / sommatoria2;
                        }
                        // A result or an operand equal to an int bound is reported as too large: the
                        // conversions above cut a larger value to the bound. The form is reset and
                        // no further steps are appended.
                        if(risultato==Integer.MAX_VALUE||risultato==Integer.MIN_VALUE||sommatoria1==Integer.MAX_VALUE||sommatoria2==Integer.MAX_VALUE)
                        {

                            // After this reset the operator, Calcola, Cancella and Reset buttons
                            // are still disabled from above; choosing a base calls SetBase, which
                            // enables them again.
                            JOptionPane.showMessageDialog(null,"Il numero è troppo grande per essere rappresentato", "Errore", JOptionPane.ERROR_MESSAGE);
                            SetReset();

                        }
                        else {

                            // Each form of the step 2 line ends with <!--C-->, so Avanti pauses
                            // after the operation and the next click starts at step 3.
                            if(approssimato){
                                str += "<font size=5> (" + sommatoria1 + ")" + "<sub>10</sub> " + textbox3.getText() + " (" + sommatoria2 + ")<sub>10</sub> = (" +
                                        risultato + ")<sub>10</sub></font><font size=5 color=RED> Approssimazione a intero</font><!--C-->";
                            }
                            else {
                                // For a negative result step 2 also announces the complement and
                                // that the conversion works on the absolute value.
                                if (negativo) {

                                    str += "<font size=5> (" + sommatoria1 + ")" + "<sub>10</sub> " + textbox3.getText() + " (" + sommatoria2 + ")<sub>10</sub> = (" +
                                            risultato + ")<sub>10</sub></font>";
                                    str+="<br>";
                                    str += "<center>Rappresenteremo il risultato in complemento a " + (cb3.getSelectedIndex() + 1) + "</center>";
                                    str+="<br><center>Iniziamo a lavorare con il valore assoluto del  risultato: "+Math.abs(risultato)+" </center><!--C-->";
                                } else {

                                    str += "<font size=5> (" + sommatoria1 + ")" + "<sub>10</sub> " + textbox3.getText() + " (" + sommatoria2 + ")<sub>10</sub> = (" +
                                            risultato + ")<sub>10</sub></font><!--C-->";
                                }
                            }


                            // Math.abs cannot meet Integer.MIN_VALUE here, since that value was
                            // rejected above, so risultato is non-negative from this point on.
                            if (negativo)
                                risultato=Math.abs(risultato);


                            // Target base, read from cb3 the same way as the operand bases.
                            int base = cb3.getSelectedIndex() + 1;

                            str += "<font size=6 color=#FFA500><center>[3° Step] Conversione in base " + base + "</center></font><br>" +
                                    "<font color=BLACK> Utilizzeremo la regola dei resti</font>" +
                                    "<font color=BLACK><ul type=circle><li>a partire dalla scrittura decimale, dividiamo n per la base con una divisione intera<li>il resto della divisione diventa la cifra meno significativa(la prossima da calcolare) del numero in base b<li>se il quoziente è 0 abbiamo finito, diversamente si torna al passo 1 considerando il quoziente come dividendo</ul></font>";

                            // State of the repeated division: conversione is the current dividend,
                            // i only marks that the starting row has been written, c keeps the
                            // loop going, and numeroconvertito collects remainders least
                            // significant first.
                            int conversione = risultato;
                            int i = 0;
                            boolean c = true;
                            String numeroconvertito = "";

                            // Table with the dividend and divisor columns under a % heading and a
                            // remainder column.
                            str+="<table border=1 align=center >"+"<tr>"+"<td colspan='2'align='center'><font size=5 color=#FFA500>%</font></td>"+"<td " +
                                    "align='center'><font size=5 color=#FFA500 >Resto</font></td>"+"</tr>";

                            // Runs at least once, so a result of 0 still yields the digit 0. Each
                            // pass takes the remainder, appends its digit, divides, and writes a
                            // row with the new quotient and that remainder. Example 26 in base 16:
                            // a start row with 26, then remainder 10 gives A with quotient 1, then
                            // remainder 1 with quotient 0, so the collected digits are A1.
                            while (c) {
                                // First pass only: a row with the starting dividend and no
                                // remainder.
                                if (i == 0) {
                                    str+="<tr><td><font size=5>"+conversione+"</font></td><td><font size=5>"+base+"</font></td><td align='center'><font size=5>-</font></td></tr>";

                                    i++;
                                }
                                int resto = conversione % base;
                                // Remainders 10 to 19 become the letters A to J, the same digits
                                // the input buttons use; any smaller remainder is written as its
                                // decimal number.
                                switch (resto) {
                                    case 10:
                                        numeroconvertito += 'A';
                                        conversione = conversione / base;
                                        str+="<tr><td><font size=5>"+conversione+"</font></td><td><font size=5>"+base+"</font></td><td align='center'><font size=5 color=#FF0000>A</font></td></tr>";
                                        break;

                                    case 11:
                                        numeroconvertito += 'B';
                                        conversione = conversione / base;
                                        str+="<tr><td><font size=5>"+conversione+"</font></td><td><font size=5>"+base+"</font></td><td align='center'><font size=5 color=#FF0000>B</font></td></tr>";
                                        break;

                                    case 12:
                                        numeroconvertito += 'C';
                                        conversione = conversione / base;
                                        str+="<tr><td><font size=5>"+conversione+"</font></td><td><font size=5>"+base+"</font></td><td align='center'><font size=5 color=#FF0000>C</font></td></tr>";
                                        break;

                                    case 13:
                                        numeroconvertito += 'D';
                                        conversione = conversione / base;
                                        str+="<tr><td><font size=5>"+conversione+"</font></td><td><font size=5>"+base+"</font></td><td align='center'><font size=5 color=#FF0000>D</font></td></tr>";
                                        break;

                                    case 14:
                                        numeroconvertito += 'E';
                                        conversione = conversione / base;
                                        str+="<tr><td><font size=5>"+conversione+"</font></td><td><font size=5>"+base+"</font></td><td align='center'><font size=5 color=#FF0000>E</font></td></tr>";
                                        break;

                                    case 15:
                                        numeroconvertito += 'F';
                                        conversione = conversione / base;
                                        str+="<tr><td><font size=5>"+conversione+"</font></td><td><font size=5>"+base+"</font></td><td align='center'><font size=5 color=#FF0000>F</font></td></tr>";
                                        break;

                                    case 16:
                                        numeroconvertito += 'G';
                                        conversione = conversione / base;
                                        str+="<tr><td><font size=5>"+conversione+"</font></td><td><font size=5>"+base+"</font></td><td align='center'><font size=5 color=#FF0000>G</font></td></tr>";
                                        break;

                                    case 17:
                                        numeroconvertito += 'H';
                                        conversione = conversione / base;
                                        str+="<tr><td><font size=5>"+conversione+"</font></td><td><font size=5>"+base+"</font></td><td align='center'><font size=5 color=#FF0000>H</font></td></tr>";
                                        break;

                                    case 18:
                                        numeroconvertito += 'I';
                                        conversione = conversione / base;
                                        str+="<tr><td><font size=5>"+conversione+"</font></td><td><font size=5>"+base+"</font></td><td align='center'><font size=5 color=#FF0000>I</font></td></tr>";
                                        break;

                                    case 19:
                                        numeroconvertito += 'J';
                                        conversione = conversione / base;
                                        str+="<tr><td><font size=5>"+conversione+"</font></td><td><font size=5>"+base+"</font></td><td align='center'><font size=5 color=#FF0000>J</font></td></tr>";
                                        break;

                                    default:
                                        numeroconvertito += resto;
                                        conversione = conversione / base;
                                        str+="<tr><td><font size=5>"+conversione+"</font></td><td><font size=5>"+base+"</font></td><td align='center'><font size=5 color=#FF0000>"+resto+"</font></td></tr>";
                                        break;
                                }
                                // Stops once the quotient reaches 0; the remainder of that last
                                // division has already been recorded.
                                if (conversione == 0)
                                    c = false;

                            }

                            // Marker ending step 3.
                            str+="</table><!--C-->";
                            // Remainders came out least significant first, so reversing them gives
                            // the number in normal order: A1 becomes 1A.
                            String risultatofinale = inverti(numeroconvertito);

                            // A non-negative result ends the walkthrough at step 4, written with a
                            // 0| prefix as its sign digit and followed by the final marker.
                            if(!negativo)
                            {
                                if(approssimato)
                                    str += "<font size=6 color=#FFA500><center>[4° Step] Scrivere il Resto dal basso verso l'alto</font>" +
                                        "<br>" +
                                        "<font size=5 color=#FF0000> Il risultato è approssimato: (0|" +
                                        risultatofinale + ")" + "<sub>" + (cb3.getSelectedIndex()+1) + "</sub>" +
                                        "</center></font><!--F-->";
                                else
                                    str += "<font size=6 color=#FFA500><center>[4° Step] Scrivere il Resto dal basso verso l'alto</font>" +
                                            "<br>" +
                                            "<font size=5 color=#FF0000> Risultato: (0|" +
                                            risultatofinale + ")" + "<sub>" + (cb3.getSelectedIndex()+1) + "</sub>" +
                                            "</center></font><!--F-->";

                            }
                            else {

                                // For a negative result step 4 shows only the magnitude in the
                                // target base and pauses; the complement steps come after.
                                str += "<font size=6 color=#FFA500><center>[4° Step] Scrivere il Resto dal basso verso l'alto</font>" +
                                        "<br>" +
                                        "<font size=5 color=black>(" +
                                        risultatofinale + ")" + "<sub>" + (cb3.getSelectedIndex()+1)  + "</sub></font>" +
                                        "</center><br><!--C-->";

                                // Base 2 uses the short rule for the two's complement and then
                                // puts a 1 in front as the sign bit.
                                if (base == 2) {

                                    str+="<font size=6 color=#FFA500><center>[5° Step] Complemento a 2 del risultato</font></center><br><font size=5 color=BLACK>(Algoritmo Pratico)<br> 1) dal bit meno significativo procedere verso sinistra fino al primo 1<br>" +
                                            "2) complementare tutti i bit successivi da 1-->0 e 0-->1<br>" +
                                            "3) inserire il bit 1 come bit più significativo per rappresentare il numero negativo in binario </font><br>";

                                    // Two-row table: the magnitude's bits, then the complemented
                                    // bits labelled with the 1| sign prefix.
                                    str+="<table align=center><tr><td></td>";
                                    for(int z=0;z<risultatofinale.length();z++)
                                    {
                                        str+="<td><font size=5>"+risultatofinale.charAt(z)+"</font></td>";
                                    }
                                    str+="</tr>";

                                    // Example: magnitude 6 is 110, complementa gives 010, and the
                                    // final result is 1010, which read as four-bit two's
                                    // complement is -6.
                                    risultatofinale=complementa(risultatofinale);
                                    str+="<tr><td><font size=5>Complementato 1|</font></td>";
                                    for(int z=0;z<risultatofinale.length();z++)
                                    {
                                        str+="<td><font size=5>"+risultatofinale.charAt(z)+"</font></td>";
                                    }
                                    str+="</table>";

                                    // Final marker: Avanti stops here and re-enables the operator
                                    // and control buttons.
                                    str += "<font size=5 color=RED><center>Risultato Finale: (1" + risultatofinale + ")<sub>" + base + "</sub></center><!--F-->";

                                } else {


                                    // Other bases take the complement to base minus one and then
                                    // add one.
                                    str += "<font size=6 color=#FFA500><center>[5° Step] Complemento a (base-1)=" + (base - 1) +
                                            " del risultato " +
                                            "</font></center><br>";


                                    // First row: the digit base minus one once per digit of the
                                    // magnitude, written as a decimal number, then a minus sign;
                                    // second row: the magnitude's digits and an equals sign.
                                    str += "<table align=center><tr>";
                                    for (int z = 0; z < risultatofinale.length(); z++) {
                                        str += "<td><font size=5>" + (base - 1) + "</font></td>";
                                    }
                                    str += "<td><font size=5>-</font></td></tr>";
                                    str += "<tr>";
                                    for (int z = 0; z < risultatofinale.length(); z++) {
                                        str += "<td><font size=5>" + risultatofinale.charAt(z) + "</font></td>";
                                    }
                                    str += "<td><font size=5>=</font></td></tr>";
                                    str += "<tr>";
                                    // Underline row, one cell wider than the number to cover the
                                    // operator column.
                                    for (int k = 0; k < risultatofinale.length() + 1; k++)
                                        str += "<td><font size=5>_</font></td>";
                                    str += "</tr>";

                                    String aux = "";
                                    int temporaneo = 0;
                                    // Per digit: read its value, with A to J as 10 to 19, subtract
                                    // it from base minus one, and write the resulting digit both
                                    // into aux and into the table. Example in base 10: 42 gives
                                    // 57; in base 16: 1A gives E5.
                                    for (int z = 0; z < risultatofinale.length(); z++) {
                                        switch (risultatofinale.charAt(z)) {
                                            case 'A':
                                                temporaneo = 10;
                                                break;
                                            case 'B':
                                                temporaneo = 11;
                                                break;
                                            case 'C':
                                                temporaneo = 12;
                                                break;
                                            case 'D':
                                                temporaneo = 13;
                                                break;
                                            case 'E':
                                                temporaneo = 14;
                                                break;
                                            case 'F':
                                                temporaneo = 15;
                                                break;
                                            case 'G':
                                                temporaneo = 16;
                                                break;
                                            case 'H':
                                                temporaneo = 17;
                                                break;
                                            case 'I':
                                                temporaneo = 18;
                                                break;
                                            case 'J':
                                                temporaneo = 19;
                                                break;
                                            default:
                                                String s = "" + risultatofinale.charAt(z);
                                                temporaneo = Integer.parseInt(s);
                                                break;
                                        }

                                        // Each digit is below the base, so the difference stays
                                        // between 0 and base minus one and always has a digit
                                        // symbol.
                                        temporaneo = (base - 1) - temporaneo;

                                        switch (temporaneo) {
                                            case 10:
                                                aux += 'A';
                                                str += "<td><font size=5>A</font></td>";
                                                break;

                                            case 11:
                                                aux += 'B';
                                                str += "<td><font size=5>B</font></td>";
                                                break;

                                            case 12:
                                                aux += 'C';
                                                str += "<td><font size=5>C</font></td>";
                                                break;

                                            case 13:
                                                aux += 'D';
                                                str += "<td><font size=5>D</font></td>";
                                                break;

                                            case 14:
                                                aux += 'E';
                                                str += "<td><font size=5>E</font></td>";
                                                break;

                                            case 15:
                                                aux += 'F';
                                                str += "<td><font size=5>F</font></td>";
                                                break;

                                            case 16:
                                                aux += 'G';
                                                str += "<td><font size=5>G</font></td>";
                                                break;

                                            case 17:
                                                aux += 'H';
                                                str += "<td><font size=5>H</font></td>";
                                                break;

                                            case 18:
                                                aux += 'I';
                                                str += "<td><font size=5>I</font></td>";
                                                break;

                                            case 19:
                                                aux += 'J';
                                                str += "<td><font size=5>J</font></td>";
                                                break;

                                            default:
                                                aux += temporaneo;
                                                str += "<td><font size=5>" + temporaneo + "</font></td>";
                                                break;


                                        }

                                    }
                                    // Marker ending step 5 for bases above 2.
                                    str += "</table></font><!--C-->";
                                    str += "<br><font size=6 color=#FFA500><center>[6° Step] Sommiamo +1 a " + aux + "</font></center><br>";


                                    // Digits of aux go into positions 1 onward; position 0 is left
                                    // free for a carry out of the highest digit.
                                    int[] array = new int[aux.length() + 1];
                                    int j = 1, k = 0;
                                    // Converts each character of aux back to its value, letters A
                                    // to J as 10 to 19.
                                    while (j < array.length) {
                                        switch (aux.charAt(k)) {
                                            case 'A':
                                                array[j] = 10;
                                                break;
                                            case 'B':
                                                array[j] = 11;
                                                break;
                                            case 'C':
                                                array[j] = 12;
                                                break;
                                            case 'D':
                                                array[j] = 13;
                                                break;
                                            case 'E':
                                                array[j] = 14;
                                                break;
                                            case 'F':
                                                array[j] = 15;
                                                break;
                                            case 'G':
                                                array[j] = 16;
                                                break;
                                            case 'H':
                                                array[j] = 17;
                                                break;
                                            case 'I':
                                                array[j] = 18;
                                                break;
                                            case 'J':
                                                array[j] = 19;
                                                break;
                                            default:
                                                String temp = "" + aux.charAt(k);
                                                array[j] = Integer.parseInt(temp);
                                                break;

                                        }
                                        j++;
                                        k++;
                                    }

                                    // Adds one starting from the least significant digit: a digit
                                    // equal to base minus one becomes 0 and counts a carry, the
                                    // first smaller digit is increased and ends the loop, and if
                                    // every digit carried, position 0 becomes 1. Example base 10:
                                    // 57 becomes 58 with no carry, 59 becomes 60 with one carry,
                                    // and 99 gives 1, 0, 0 with two carries.
                                    int nriporti = 0;
                                    for (int z = array.length - 1; z >= 0; z--) {

                                        if (z == 0) {
                                            array[z] = 1;
                                            break;
                                        }
                                        if (array[z] + 1 == base) {
                                            array[z] = 0;
                                            nriporti = nriporti + 1;
                                        } else if (array[z] + 1 < base) {
                                            array[z] = array[z] + 1;
                                            break;
                                        }

                                    }
                                    String conv = "";
                                    // Rebuilds the sum as text: position 0 is included only when
                                    // it holds the carry 1, so 99 plus 1 becomes 100 while 57 plus
                                    // 1 stays two digits.
                                    for (int j1 = 0; j1 < array.length; j1++) {

                                        if (j1 != 0) {
                                            switch (array[j1]) {

                                                case 10:
                                                    conv += 'A';
                                                    break;
                                                case 11:
                                                    conv += 'B';
                                                    break;
                                                case 12:
                                                    conv += 'C';
                                                    break;
                                                case 13:
                                                    conv += 'D';
                                                    break;
                                                case 14:
                                                    conv += 'E';
                                                    break;
                                                case 15:
                                                    conv += 'F';
                                                    break;
                                                case 16:
                                                    conv += 'G';
                                                    break;
                                                case 17:
                                                    conv += 'H';
                                                    break;
                                                case 18:
                                                    conv += 'I';
                                                    break;
                                                case 19:
                                                    conv += 'J';
                                                    break;

                                                default:
                                                    conv += array[j1];
                                                    break;
                                            }
                                        } else if (array[j1] == 1)
                                            conv += '1';
                                    }
                                    str += "<font size=5><table align=center><tr>";
                                    // Carry marks go over the digits that receive a carry, from
                                    // index aux.length-nriporti-1 up to the one before the last.
                                    // Example 59 in base 10 with one carry: the start is 0, so the
                                    // 5 gets a superscript 1. With no carry the start equals the
                                    // last index and nothing is marked; when every digit carries
                                    // the start is -1 and no index matches.
                                    int partenzastampariporti = aux.length() - nriporti - 1;
                                    for (int z = 0; z < aux.length(); z++) {
                                        if (z == partenzastampariporti && partenzastampariporti != aux.length() - 1) {
                                            str += "<td><font size=3 ><sup>1</sup></font><font size=5>" + aux.charAt(z) + "</font></td>";
                                            partenzastampariporti = partenzastampariporti + 1;
                                        } else {
                                            str += "<td><font size=5>" + aux.charAt(z) + "</font></td>";
                                        }
                                    }
                                    // Second row lines up the 1 being added under the last digit
                                    // of aux.
                                    str += "<td><font size=5>+</font></td></tr><tr>";
                                    for (int z = 0; z < aux.length() - 1; z++) {
                                        str += "<td></td>";
                                    }

                                    str += "<td><font size=5><font size=5>1</font></td><td><font size=5>=</font></td></tr>";
                                    str += "<tr>";
                                    // Underline row, then the digits of the sum.
                                    for (int k1 = 0; k1 < conv.length()+1; k1++)
                                        str += "<td><font size=5>_</font></td>";
                                    str += "</tr>";
                                    for (int j1 = 0; j1 < conv.length(); j1++) {
                                        str += "<td><font size=5>" + conv.charAt(j1) + "</font></td>";
                                    }
                                    str += "</tr></table></font><!--C-->";


                                    // Step 7 puts the digit base minus one in front, separated by
                                    // |, as the sign digit of the negative result.
                                    str += "<br><font size=6 color=#FFA500><center>[7° Step] Aggiungiamo alla sinistra del risultato la cifra (base-1)=" + (base - 1) + "</font><br>";
                                    str+="<font size=5 color=BLACK >Questo passaggio è essenziale per esplicitare che si tratta di un numero negativo </center></font><br>";

                                    // Base minus one ranges from 2 to 19 here; values from 10 use
                                    // the letters A to J and smaller ones their decimal number.
                                    switch (base - 1) {
                                        case 10:
                                            conv = aggiungi(conv, "A|");
                                            break;
                                        case 11:
                                            conv = aggiungi(conv, "B|");
                                            break;

                                        case 12:
                                            conv = aggiungi(conv, "C|");
                                            break;

                                        case 13:
                                            conv = aggiungi(conv, "D|");
                                            break;

                                        case 14:
                                            conv = aggiungi(conv, "E|");
                                            break;

                                        case 15:
                                            conv = aggiungi(conv, "F|");
                                            break;

                                        case 16:
                                            conv = aggiungi(conv, "G|");
                                            break;

                                        case 17:
                                            conv = aggiungi(conv, "H|");
                                            break;

                                        case 18:
                                            conv = aggiungi(conv, "I|");
                                            break;

                                        case 19:
                                            conv = aggiungi(conv, "J|");
                                            break;

                                        default:
                                            conv = aggiungi(conv, (base - 1) + "|");
                                            break;

                                    }


                                    // Final result line with the final marker, which lets Avanti
                                    // end the walkthrough.
                                    if(!approssimato)
                                        str += "<br><font size=5 color=RED ><center>Risultato: (" + conv + ")<sub>" + base + "</sub></center></font><br><!--F-->";
                                    else
                                        str += "<br><font size=5 color=RED ><center>Il risultato è approssimato: (" + conv + ")<sub>" + base + "</sub></center></font><br><!--F-->";

                                }
                            }
                        }

                    }
                    else
                        JOptionPane.showMessageDialog(null, "Scegli la base del risultato finale", "Messaggio", JOptionPane.WARNING_MESSAGE);

                }

            }


        });
        // Calcola runs from the mouse listener above, guarded by isEnabled; this action listener
        // does nothing.
        btnCalcola.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

            }
        });


        btnCalcola.setBounds(393, 325, 189, 30);
        add(btnCalcola);

        btnCancella = new JButton("Cancella");
        btnCancella.setFont(new Font("Simplified Arabic Fixed", Font.PLAIN, 20));
        // Removes the last character of the selected operand; since each digit is one character,
        // one click removes one digit, letter digits included.
        btnCancella.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent arg0) {

                if(!btnCancella.isEnabled())
                    return;
                // primoselezionato selects the field being edited, true for the first number and
                // false for the second. An empty field is left untouched, so substring never gets
                // a negative end.
                if (primoselezionato) {
                        if (textbox1.getText().compareTo("") != 0)
                            textbox1.setText(textbox1.getText().substring(0, textbox1.getText().length() - 1));
                    }
                else {
                    if (textbox2.getText().compareTo("") != 0)
                        textbox2.setText(textbox2.getText().substring(0, textbox2.getText().length() - 1));

                }
            }
        });
        btnCancella.setBounds(16, 325, 188, 30);
        add(btnCancella);

        btnreset = new JButton("Reset");
        btnreset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent arg0) {

            }
        });
        btnreset.setFont(new Font("Simplified Arabic Fixed", Font.PLAIN, 20));
        // Clears everything through SetReset; the click is ignored while the button is disabled,
        // which includes the time a walkthrough is being stepped through.
        btnreset.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if(!btnreset.isEnabled())
                    return;
                SetReset();
            }

        });

        btnreset.setBounds(205, 325, 188, 30);
        add(btnreset);

        // Disables the remaining numeral buttons, so no digit can be entered until a base is
        // chosen.
        btn1.setEnabled(false);
        btn2.setEnabled(false);
        btn3.setEnabled(false);
        btn4.setEnabled(false);
        btn5.setEnabled(false);
        btn6.setEnabled(false);
        btn7.setEnabled(false);
        btn8.setEnabled(false);
        btn9.setEnabled(false);

        cb1.setFont(new Font("Simplified Arabic Fixed", Font.PLAIN, 17));
        // Choosing a base for the first number makes it the target of digit input and enables that
        // base's digits. Swing sends one event for the deselected entry and one for the selected
        // one; both read the same index, so SetBase simply runs twice with the same base.
        cb1.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent arg0) {
                primoselezionato=true;
                // Each case passes its own number to SetBase, so the switch only keeps the prompt
                // entry away from SetBase; on the prompt the buttons stay as they were.
                switch (cb1.getSelectedIndex()+1) {

                    case 2:
                        SetBase(2);
                        break;
                    case 3:
                        SetBase(3);
                        break;
                    case 4:
                        SetBase(4);
                        break;
                    case 5:
                        SetBase(5);
                        break;
                    case 6:
                        SetBase(6);
                        break;
                    case 7:
                        SetBase(7);
                        break;
                    case 8:
                        SetBase(8);
                        break;
                    case 9:
                        SetBase(9);
                        break;
                    case 10:
                        SetBase(10);
                        break;
                    case 11:
                        SetBase(11);
                        break;
                    case 12:
                        SetBase(12);
                        break;
                    case 13:
                        SetBase(13);
                        break;
                    case 14:
                        SetBase(14);
                        break;
                    case 15:
                        SetBase(15);
                        break;
                    case 16:
                        SetBase(16);
                        break;
                    case 17:
                        SetBase(17);
                        break;
                    case 18:
                        SetBase(18);
                        break;
                    case 19:
                        SetBase(19);
                        break;
                    case 20:
                        SetBase(20);
                        break;
                    default:
                        break;
                }
            }
        });

        textbox2 = new JTextField();
        textbox2.setBackground(new Color(204, 255, 255));
        // Clicking the second field makes it the input target and, if it has a base, switches the
        // enabled digits to that base, so moving between fields with different bases keeps the
        // keypad matching the field.
        textbox2.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                    if(cb2.getSelectedIndex()!=0)
                        SetBase(cb2.getSelectedIndex()+1);
                    primoselezionato=false;
                }

        });
        // Enter in a field selects it for digit input and clears testo.
        textbox2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
              primoselezionato=false;
              testo="";
            }
        });

        textbox1 = new JTextField();
        textbox1.setBackground(new Color(204, 255, 255));
        // Same as for the second field, using cb1 and setting primoselezionato to true.
        textbox1.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                    if(cb1.getSelectedIndex()!=0)
                        SetBase(cb1.getSelectedIndex()+1);
                    primoselezionato=true;
                }

        });
        textbox1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                primoselezionato=true;
                testo="";
            }
        });

        // Fields are not editable, so their text only comes from the digit buttons, Cancella and
        // SetReset; they still receive mouse clicks, which the listeners above use to pick the
        // field.
        textbox1.setEditable(false);
        textbox1.setBounds(14, 30, 320, 22);
        add(textbox1);
        textbox1.setColumns(10);

        textbox2.setEditable(false);
        textbox2.setBounds(412, 30, 315, 22);
        add(textbox2);
        textbox2.setColumns(10);

        // Operator field, also not editable; only the operator buttons and SetReset write it.
        textbox3 = new JTextField();
        textbox3.setBackground(new Color(204, 255, 255));
        textbox3.setHorizontalAlignment(SwingConstants.CENTER);
        textbox3.setEditable(false);
        textbox3.setBounds(347, 30, 54, 22);
        add(textbox3);
        textbox3.setColumns(10);

        // Index 0 is a prompt and index i is Base i+1, the mapping every getSelectedIndex()+1 in
        // this class relies on.
        cb1.setModel(new DefaultComboBoxModel(new String[] {"Scegli Base", "Base 2", "Base 3", "Base 4", "Base 5", "Base 6", "Base 7", "Base 8", "Base 9", "Base 10", "Base 11", "Base 12", "Base 13", "Base 14", "Base 15", "Base 16","Base 17 ", "Base 18", "Base 19", "Base 20"}));
        cb1.setBounds(82, 2, 150, 22);
        add(cb1);

        cb2 = new JComboBox();
        cb2.setFont(new Font("Simplified Arabic Fixed", Font.PLAIN, 17));
        // Same as the first combo, for the second number: digit input switches to the second
        // field.
        cb2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                primoselezionato=false;
                switch (cb2.getSelectedIndex()+1) {

                    case 2:
                        SetBase(2);
                        break;
                    case 3:
                        SetBase(3);
                        break;
                    case 4:
                        SetBase(4);
                        break;
                    case 5:
                        SetBase(5);
                        break;
                    case 6:
                        SetBase(6);
                        break;
                    case 7:
                        SetBase(7);
                        break;
                    case 8:
                        SetBase(8);
                        break;
                    case 9:
                        SetBase(9);
                        break;
                    case 10:
                        SetBase(10);
                        break;
                    case 11:
                        SetBase(11);
                        break;
                    case 12:
                        SetBase(12);
                        break;
                    case 13:
                        SetBase(13);
                        break;
                    case 14:
                        SetBase(14);
                        break;
                    case 15:
                        SetBase(15);
                        break;
                    case 16:
                        SetBase(16);
                        break;
                    case 17:
                        SetBase(17);
                        break;
                    case 18:
                        SetBase(18);
                        break;
                    case 19:
                        SetBase(19);
                        break;
                    case 20:
                        SetBase(20);
                        break;
                    default:
                        break;
                }

            }
        });
        // Same base list as cb1, so the same index-to-base mapping holds.
        cb2.setModel(new DefaultComboBoxModel(new String[] {"Scegli Base", "Base 2", "Base 3", "Base 4", "Base 5", "Base 6", "Base 7", "Base 8", "Base 9", "Base 10", "Base 11", "Base 12", "Base 13", "Base 14", "Base 15", "Base 16","Base 17 ", "Base 18", "Base 19", "Base 20"}));
        cb2.setBounds(527, 3, 150, 22);
        add(cb2);

        cb3 = new JComboBox();
        cb3.setFont(new Font("Simplified Arabic Fixed", Font.PLAIN, 17));
        // Same list with its own prompt; it is read only when Calcola is clicked.
        cb3.setModel(new DefaultComboBoxModel(new String[] {"Scegli Base Risultato", "Base 2", "Base 3", "Base 4", "Base 5", "Base 6", "Base 7", "Base 8", "Base 9", "Base 10", "Base 11", "Base 12", "Base 13", "Base 14", "Base 15", "Base 16","Base 17 ", "Base 18", "Base 19", "Base 20"}));
        cb3.setBounds(252, 57, 240, 22);
        add(cb3);

        // Static labels above the two operand fields and the operator field.
        JLabel lblnum = new JLabel("1°Num");
        lblnum.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 15));
        lblnum.setForeground(new Color(0, 0, 0));
        lblnum.setBounds(12, 3, 73, 19);
        add(lblnum);

        JLabel lblnum_1 = new JLabel("2°Num");
        lblnum_1.setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 15));
        lblnum_1.setBounds(469, 3, 85, 19);
        add(lblnum_1);

        JLabel lblOperazione = new JLabel("Operazione");
        lblOperazione.setFont(new Font("Simplified Arabic Fixed",Font.BOLD,14));
        lblOperazione.setBounds(322, 3, 128, 16);
        add(lblOperazione);


        btnAvanti = new JButton("Avanti");
        // Reveals the next step: copies characters of str into risult from posizione until a
        // <!--C--> marker, which is skipped, or the <!--F--> marker, which ends the walkthrough.
        // Markers are never copied, so risult holds only the displayed HTML.
        btnAvanti.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if(!btnAvanti.isEnabled())
                    return;
               // Clearing first and then setting the whole of risult below shows every step so
               // far, not just the new one.
               lblrisultato.setText("");
                // mostra il testo fino al prossimo segnaposto <!--C--> (passo successivo) o <!--F--> (fine)
                while(posizione<str.length()) {
                    if (str.charAt(posizione) == '<') {
                        // A '<' with fewer than eight characters left cannot start a marker, which
                        // is eight characters long, so it is copied as text; this also keeps
                        // substring within range.
                        if(posizione+8>str.length()) {
                            risult += str.charAt(posizione);
                            posizione++;
                        }
                        else if(str.substring(posizione,posizione+8).equals("<!--C-->"))
                        {
                            // Skips the marker so the next click resumes right after it.
                            posizione+=8;
                            break;
                        }
                        else if(str.substring(posizione,posizione+8).equals("<!--F-->"))
                        {
                            // The final marker ends the walkthrough. posizione is not advanced here,
                            // and Avanti is disabled so it cannot be clicked again.
                            btnAvanti.setEnabled(false);
                            // Gives back the operator and control buttons; the digit buttons stay
                            // disabled until SetBase runs again.
                            btnCancella.setEnabled(true);
                            btnsomma.setEnabled(true);
                            btnprodotto.setEnabled(true);
                            btnsottrazione.setEnabled(true);
                            btndivisione.setEnabled(true);
                            btnCalcola.setEnabled(true);
                            btnreset.setEnabled(true);

                            break;

                        }
                        else
                        {
                            // Any other tag is copied one character at a time like plain text.
                            risult += str.charAt(posizione);
                            posizione++;

                        }


                    }
                    else {
                        risult += str.charAt(posizione);
                        posizione++;
                    }
                }
                // If the end of str is reached without a marker, whatever was copied is still
                // shown.
                lblrisultato.setText(risult);
            }

        });
        btnAvanti.setEnabled(false);
        btnAvanti.setBounds(567, 57, 140, 22);
        add(btnAvanti);


    }

    /*Funzioni*/

    public  void Scrivi(char c)
    {
        // Appends the digit to the field selected by primoselezionato and keeps the new text in
        // testo.
        if(primoselezionato)
            textbox1.setText(testo=(textbox1.getText()+c));
        else
            textbox2.setText(testo=(textbox2.getText()+c));
    }

    /**
     * Turns each letter digit A to J into a space followed by its two-digit value, so 1A becomes 1
     * 10. Calcola's digit loop treats a space as the start of such a value, and its exponents were
     * taken before this call, so the added characters do not shift digit positions. Only uppercase
     * A to J are replaced.
     */
    public String Converti(String primonumero)
    {
        primonumero=primonumero.replaceAll("A"," 10");
        primonumero=primonumero.replaceAll("B"," 11");
        primonumero=primonumero.replaceAll("C"," 12");
        primonumero=primonumero.replaceAll("D"," 13");
        primonumero=primonumero.replaceAll("E"," 14");
        primonumero=primonumero.replaceAll("F"," 15");
        primonumero=primonumero.replaceAll("G"," 16");
        primonumero=primonumero.replaceAll("H"," 17");
        primonumero=primonumero.replaceAll("I"," 18");
        primonumero=primonumero.replaceAll("J"," 19");
        return primonumero;
    }

    //inverti una stringa
    public String inverti(String s)
    {
        // Builds the reversed string one character at a time from the end; an empty input gives an
        // empty string.
        String risultato="";
        for(int i=s.length()-1;i>=0;i--)
            risultato+=s.charAt(i);
        return risultato;
    }

    /**
     * Two's complement of a binary digit string, without the sign bit: scanning from the right,
     * digits up to and including the first 1 are kept and every later bit is flipped. The digits
     * are collected right to left and reversed at the end. Example: 110 gives 010 and 1000 gives
     * 1000. A string without any 1 comes back unchanged.
     */
    public String complementa(String s)
    {
        // This local str hides the field of the same name, so the method does not touch the
        // walkthrough text.
        String str="";
        boolean flag=true;
        for(int i=s.length()-1;i>=0;i--){

            // Still before the first 1 from the right: the digit is copied unchanged.
            if(s.charAt(i)!='1'&&flag)
                str+=s.charAt(i);

            else if(s.charAt(i)=='1'&&flag)
            {
                str+=s.charAt(i);
                flag=false;
            }

            else if(s.charAt(i)=='1'&&!flag) {
                // After the first 1 each bit is inverted.
                str += '0';
            }

            else if(s.charAt(i)=='0'&&!flag) {
                str += '1';
            }


        }
            // Undoes the right-to-left order of collection.
            str=inverti(str);
        return str;
    }
    // Aggiungi il parametro c all'inizio della stringa s
    public String aggiungi(String s,String c)
        {
            // Used by step 7 to put the sign digit and | before the incremented complement.
            return c+s;
        }

    /**
     * Resets the keypad for a base: turns off every digit button, turns on the operator, Calcola,
     * Cancella and Reset buttons, then enables the digits 0 up to base minus one. Avanti is left
     * as it is.
     */
    public void SetBase(int base)
    {
        btn0.setEnabled(false);
        btn1.setEnabled(false);
        btn2.setEnabled(false);
        btn3.setEnabled(false);
        btn4.setEnabled(false);
        btn5.setEnabled(false);
        btn6.setEnabled(false);
        btn7.setEnabled(false);
        btn8.setEnabled(false);
        btn9.setEnabled(false);
        btnA.setEnabled(false);
        btnB.setEnabled(false);
        btnC.setEnabled(false);
        btnD.setEnabled(false);
        btnE.setEnabled(false);
        btnF.setEnabled(false);
        btnG.setEnabled(false);
        btnH.setEnabled(false);
        btnI.setEnabled(false);
        btnJ.setEnabled(false);

        btnsomma.setEnabled(true);
        btndivisione.setEnabled(true);
        btnprodotto.setEnabled(true);
        btnsottrazione.setEnabled(true);
        btnreset.setEnabled(true);
        btnCalcola.setEnabled(true);
        btnCancella.setEnabled(true);



        // Cases have no break until the last, so entry at the chosen base enables its highest
        // digit and each case below enables the next lower one, down to 0. Example base 12: B, A,
        // 9 to 1 and 0. A base outside 2 to 20 enables no digit.
        switch (base)
        {
            case 20:
                btnJ.setEnabled(true);
            case 19:
                btnI.setEnabled(true);
            case 18:
                btnH.setEnabled(true);
            case 17:
                btnG.setEnabled(true);
            case 16:
                btnF.setEnabled(true);
            case 15:
                btnE.setEnabled(true);
            case 14:
                btnD.setEnabled(true);
            case 13:
                btnC.setEnabled(true);
            case 12:
                btnB.setEnabled(true);
            case 11:
                btnA.setEnabled(true);
            case 10:
                btn9.setEnabled(true);
            case 9:
                btn8.setEnabled(true);
            case 8:
                btn7.setEnabled(true);
            case 7:
                btn6.setEnabled(true);
            case 6:
                btn5.setEnabled(true);
            case 5:
                btn4.setEnabled(true);
            case 4:
                btn3.setEnabled(true);
            case 3:
                btn2.setEnabled(true);
            case 2:
                btn1.setEnabled(true);
                btn0.setEnabled(true);
                break;

            default:
                break;
        }
    }

    /**
     * Clears the fields and the combos and disables every digit button and Avanti. posizione and
     * risult are left as they are, because Calcola reassigns both before Avanti can be enabled
     * again.
     */
    public  void SetReset()
    {
        textbox1.setText("");
        textbox2.setText("");
        // textbox3 is cleared but operazione keeps its value; Calcola's empty check on textbox3
        // makes the user pick an operator again before operazione is used.
        textbox3.setText("");
        lblrisultato.setText("");
        str="";
        // Selecting the prompt entry fires the combo listeners, which set primoselezionato and reach
        // the switch default, so no digits are enabled.
        cb1.setSelectedIndex(0);
        cb2.setSelectedIndex(0);
        cb3.setSelectedIndex(0);
        // Only the digit buttons and Avanti are switched off here; the operator, Calcola, Cancella
        // and Reset buttons keep their state, and SetBase is what turns them on.
        btn0.setEnabled(false);
        btn1.setEnabled(false);
        btn2.setEnabled(false);
        btn3.setEnabled(false);
        btn4.setEnabled(false);
        btn5.setEnabled(false);
        btn6.setEnabled(false);
        btn7.setEnabled(false);
        btn8.setEnabled(false);
        btn9.setEnabled(false);
        btnA.setEnabled(false);
        btnB.setEnabled(false);
        btnC.setEnabled(false);
        btnD.setEnabled(false);
        btnE.setEnabled(false);
        btnF.setEnabled(false);
        btnG.setEnabled(false);
        btnH.setEnabled(false);
        btnI.setEnabled(false);
        btnJ.setEnabled(false);
        btnAvanti.setEnabled(false);

    }
}

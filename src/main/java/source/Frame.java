/*
 * The main application window stacks four full-size panels inside one container and switches
 * between them from a menu bar. Each of the four menus, when clicked, shows its own panel and
 * hides the other three, so only one panel is visible at a time. main builds and shows the window
 * on the Swing event thread, and the window starts with the Calcolatrice panel showing.
 */
package source;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class Frame extends JFrame 
{
	private JPanel pannellogenerale; // comprende tutti i pannelli
	private Calcolatrice pannellocalcolatrice;
	private EsPolinomiale pannellopolinomiale;
	private EsConversione pannelloconversione;
	private CalcolatriceClassica pannellocalclassica;
	/**
	 * Assigned once in main.
	 */
	private static Frame frame;
	
	//metodo main
	public static void main(String[] args) 
	{
		// Builds the window on the event dispatch thread, where Swing components are meant to be
		// created and changed.
		EventQueue.invokeLater(new Runnable() 
		{
			public void run() 
			{
				try 
				{
					frame = new Frame();
					frame.setVisible(true);
				}
				catch (Exception e) 
				{
					// If the constructor throws, setVisible is never reached, so only the stack
					// trace appears.
					e.printStackTrace();
				}
			}
		});
	}

	//metodo costruttore
	public Frame() 
	{
		//parametri di base
		setBackground(Color.WHITE);
		setForeground(Color.WHITE);
		this.setFont(new Font("Simplified Arabic Fixed", Font.PLAIN, 12));
		this.setTitle("Calcolatrice Multibase");
		setBounds(100,100,750,590);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// With a null layout, the children are placed only by their setBounds rectangles.
		getContentPane().setLayout(null);
		setResizable(false);
		
		//pannelli
		pannellogenerale = new JPanel();
		// The panels all start at 0,0 and overlap, so visibility alone decides which one shows.
		// pannellopolinomiale and pannellocalclassica get no bounds here; CalcolatriceClassica
		// sets its own bounds of 0,0,780,590.
		pannellogenerale.setBounds(0, 0, 780, 580);
		pannellogenerale.setLayout(null);

		pannelloconversione = new EsConversione();
		pannelloconversione.setVisible(false);
		pannelloconversione.setBounds(0, 0, 780,580);
		pannelloconversione.setLayout(null);
		
		pannellocalcolatrice = new Calcolatrice();
		pannellocalcolatrice.setBackground(UIManager.getColor("Panel.background"));
		pannellocalcolatrice.setBounds(0,0,780,580);
		
		pannellopolinomiale = new EsPolinomiale();
		
		pannellocalclassica = new CalcolatriceClassica();
		
		pannellogenerale.add(pannellocalclassica);
		pannellogenerale.add(pannellocalcolatrice);
		pannellogenerale.add(pannellopolinomiale);
		pannellogenerale.add(pannelloconversione);
		
		getContentPane().add(pannellogenerale);
			
		//pulsanti per i menu
		JMenuBar mb = new JMenuBar();
		
		JMenu m1 = new JMenu(" Calcolatrice Multibase ");
		// The menus have no items; a mouse click on the menu title itself triggers the panel
		// switch.
		m1.addMouseListener(new MouseAdapter() 
		{
			public void mouseClicked(MouseEvent evt) 
			{			
				pannellocalcolatrice.setVisible(true);
				pannelloconversione.setVisible(false);
				pannellopolinomiale.setVisible(false);
				pannellocalclassica.setVisible(false);
			}
		});
		
		JMenu m2 = new JMenu(" Esercitazione Forma Polinomiale ");
		m2.addMouseListener(new MouseAdapter() 
		{
			public void mouseClicked(MouseEvent evt) 
			{
				pannellocalcolatrice.setVisible(false);
				pannelloconversione.setVisible(false);
				pannellocalclassica.setVisible(false);
				pannellopolinomiale.setVisible(true);
			}
		});
		
		JMenu m3 = new JMenu(" Esercitazione Conversione Basi ");
		m3.addMouseListener(new MouseAdapter() 
		{
			public void mouseClicked(MouseEvent evt) 
			{
				pannellocalcolatrice.setVisible(false);
				pannellopolinomiale.setVisible(false);
				pannellocalclassica.setVisible(false);
				pannelloconversione.setVisible(true);
			}
		});
		
		JMenu m4 = new JMenu(" Calcolatrice Classica ");
		m4.addMouseListener(new MouseAdapter() 
		{
			public void mouseClicked(MouseEvent evt) 
			{
				pannellocalcolatrice.setVisible(false);
				pannelloconversione.setVisible(false);
				pannellopolinomiale.setVisible(false);
				pannellocalclassica.setVisible(true);
			}
		});
		
		//aggiunta dei pulsanti ai menu
		mb.add(m1);
		mb.add(m2);
		mb.add(m3);
		mb.add(m4);
		mb.setVisible(true);
		setJMenuBar(mb);
		
		// Starting state: only the Calcolatrice panel is visible, matching what menu m1 shows.
		pannellogenerale.setVisible(true);
		pannellocalcolatrice.setVisible(true);
		pannellocalclassica.setVisible(false);
		pannellopolinomiale.setVisible(false);
		pannelloconversione.setVisible(false);
	}
	
}

/*
 * Checks that clicking each menu of a new Frame leaves only the panel at the same index visible.
 */
package source;

import static org.junit.Assert.assertEquals;
import static source.Aiuto.campo;
import static source.Aiuto.clic;

import java.awt.Component;

import org.junit.Test;

public class FrameTest {

	@Test
	public void ogniMenuMostraSoloIlSuoPannello() throws Exception {
		Frame f = new Frame();
		String[] pannelli = {"pannellocalcolatrice", "pannellopolinomiale", "pannelloconversione", "pannellocalclassica"};
		// Going from the last menu down means every click must also hide the panel shown before
		// it.
		for (int m = 3; m >= 0; m--) {
			clic(f.getJMenuBar().getMenu(m));
			for (int p = 0; p < 4; p++)
				assertEquals(pannelli[p] + " dopo il menu " + m, m == p, ((Component) campo(f, pannelli[p])).isVisible());
		}
	}
}

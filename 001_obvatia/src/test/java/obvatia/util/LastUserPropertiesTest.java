/*
 * Points LastUserProperties at a temporary folder and checks the defaults when no file exists. It
 * checks that setting a value creates lastuser.properties there, and how the used business units,
 * dialog codes and menu items are read back.
 */
package obvatia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LastUserPropertiesTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void settingsAreKeptInTheFileAndDefaultWhenItIsMissing() {
		// The path ends in a separator, and the file is expected directly inside the folder.
		LastUserProperties.setPath(folder.getRoot().getPath() + "/");
		assertNull(LastUserProperties.getUserName());
		assertEquals(100, LastUserProperties.getZoomLevelPreviewer());
		assertEquals(-1, LastUserProperties.getLastUsedBU());
		assertTrue(LastUserProperties.getLastUsedMenuItems().isEmpty());

		LastUserProperties.setUserName("anna");
		assertEquals("anna", LastUserProperties.getUserName());
		assertTrue(new java.io.File(folder.getRoot(), "lastuser.properties").exists());

		LastUserProperties.setLastUsedBU(1);
		LastUserProperties.setLastUsedBU(2);
		LastUserProperties.setLastUsedBU(3);
		// Unit 1 is used a second time; the checks below expect it as the latest, while arguments
		// 4 and 6 give different results, -1 and 0.
		LastUserProperties.setLastUsedBU(1);
		assertEquals(1, LastUserProperties.getLastUsedBU());
		assertEquals(3, LastUserProperties.getPrevUsedBU(2));
		assertEquals(2, LastUserProperties.getPrevUsedBU(3));
		assertEquals(-1, LastUserProperties.getPrevUsedBU(4));
		assertEquals(0, LastUserProperties.getPrevUsedBU(6));

		LastUserProperties.setLastUsedDialogCodesAndMenuItems("D1,D2", "5,6");
		assertEquals(Arrays.asList("D1", "D2"), LastUserProperties.getLastUsedDialogCodes());
		assertEquals(Arrays.asList(5L, 6L), LastUserProperties.getLastUsedMenuItems());
		// Saving dialog codes and menu items must leave the stored user name in place.
		assertEquals("anna", LastUserProperties.getUserName());
	}
}

/*
 * Logs in through the portal's login form with a wrong and then a right password, and checks the
 * page reached, the user shown on the menu and that the session id changes on a successful login.
 */
package obvatia.webportal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

public class LoginTest {

	@Test
	public void aWrongPasswordStaysOnTheLoginPageAndTheRightOneReachesTheMenu() throws Exception {
		// logIn returns the browser whether or not the login worked, so the page shown is read
		// from the current window.
		try (WebClient browser = PortalTestServer.logIn("mary", "wrong")) {
			HtmlPage page = (HtmlPage) browser.getCurrentWindow().getEnclosedPage();
			assertEquals("Obvatia web portal", page.getTitleText());
			assertTrue(page.asNormalizedText().contains("The user name or the password is not right."));

			// Kept to prove below that a successful login gives the browser a new JSESSIONID
			// instead of keeping the one from before.
			String sessionBefore = browser.getCookieManager().getCookie("JSESSIONID").getValue();
			page.getHtmlElementById("login:password").setAttribute("value", "mary2026");
			page = page.getHtmlElementById("login:submit").click();
			assertEquals("Menu", page.getTitleText());
			assertNotEquals(sessionBefore, browser.getCookieManager().getCookie("JSESSIONID").getValue());
		}
		// A fresh browser with the right password straight away must land on the menu page.
		try (WebClient browser = PortalTestServer.logIn("mary", "mary2026")) {
			HtmlPage page = (HtmlPage) browser.getCurrentWindow().getEnclosedPage();
			assertEquals("Menu", page.getTitleText());
			assertTrue(page.asNormalizedText().contains("mary, St. Mary Hospital"));
			assertTrue(page.getUrl().getPath().endsWith("/menu.xhtml"));
		}
	}
}

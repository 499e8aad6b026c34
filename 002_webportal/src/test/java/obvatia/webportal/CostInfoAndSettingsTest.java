/*
 * Drives the cost-information pages and the web settings page with JavaScript off, so each
 * dependent list is refilled only by pressing its show button. The product, size and
 * finishing-method lists must follow the chosen date and product, the occupation-level and week
 * tables must show only the chosen period, and the settings must offer only the customer's
 * language.
 */
package obvatia.webportal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.stream.Collectors;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlOption;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;
import org.junit.Test;

public class CostInfoAndSettingsTest {

	/**
	 * Joins the visible texts of all options with ", ", so a select with no options gives the
	 * empty string that the later checks expect.
	 */
	private static String options(HtmlPage page, String select) {
		return ((HtmlSelect) page.getHtmlElementById(select)).getOptions().stream().map(HtmlOption::getText)
				.collect(Collectors.joining(", "));
	}

	@Test
	public void productsDependOnTheDateAndSizesOnTheProduct() throws Exception {
		try (WebClient browser = PortalTestServer.logIn("mary", "mary2026")) {
			HtmlPage page = browser.getPage(PortalTestServer.address("/pages/costinfo/products.xhtml"));
			// Dates are typed as yyyy-MM-dd text into the input's value attribute, since no script
			// or date picker runs.
			page.getHtmlElementById("products:date").setAttribute("value", "2026-12-10");
			page = page.getHtmlElementById("products:showProducts").click();
			assertTrue(options(page, "products:product").contains("TRS Trousers"));
			// On 2026-12-10 the list must not offer APR at all, while on 2027-02-01 it must offer
			// "APR Apron".
			assertFalse(options(page, "products:product").contains("APR"));
			assertTrue(options(page, "products:size").contains("M Medium"));

			((HtmlSelect) page.getHtmlElementById("products:product")).setSelectedAttribute("2", true);
			page = page.getHtmlElementById("products:showSizes").click();
			assertEquals("48 Size 48", options(page, "products:size"));
			assertEquals("FLD Folded", options(page, "products:fm"));

			page.getHtmlElementById("products:date").setAttribute("value", "2027-02-01");
			page = page.getHtmlElementById("products:showProducts").click();
			assertTrue(options(page, "products:product").contains("APR Apron"));
			// Only the date changed, yet the finishing methods must be those valid on the new
			// date.
			assertEquals("HNG On hanger", options(page, "products:fm"));

			// the apron has no sizes before 2027: no size and no finishing method of the jacket stay
			((HtmlSelect) page.getHtmlElementById("products:product")).setSelectedAttribute("3", true);
			page.getHtmlElementById("products:date").setAttribute("value", "2026-12-10");
			page = page.getHtmlElementById("products:showSizes").click();
			// Both lists must be empty rather than keep the sizes and finishing methods shown
			// before.
			assertEquals("", options(page, "products:size"));
			assertEquals("", options(page, "products:fm"));
		}
	}

	@Test
	public void occupationLevelShowsTheChosenMonthOnly() throws Exception {
		try (WebClient browser = PortalTestServer.logIn("mary", "mary2026")) {
			HtmlPage page = browser.getPage(PortalTestServer.address("/pages/costinfo/occupationLevelMonth.xhtml"));
			// Month 11 of 2026 must show 85.5 and not 91.25, which the test expects in another
			// month only.
			page.getHtmlElementById("budget:month").setAttribute("value", "11");
			page.getHtmlElementById("budget:year").setAttribute("value", "2026");
			page = page.getHtmlElementById("budget:retrieve").click();
			String table = page.getHtmlElementById("budgets").asNormalizedText();
			assertTrue(table, table.contains("ICU Intensive care") && table.contains("SURG Surgery") && table.contains("85.5"));
			assertFalse(table, table.contains("91.25"));
		}
	}

	@Test
	public void week53ShowsOnlyInAYearWith53IsoWeeks() throws Exception {
		try (WebClient browser = PortalTestServer.logIn("mary", "mary2026")) {
			HtmlPage page = browser.getPage(PortalTestServer.address("/pages/costinfo/patientDaysWeek.xhtml"));
			// Under ISO 8601 a year has 53 weeks when it starts on a Thursday, or on a Wednesday
			// in a leap year; 2026 starts on a Thursday, 2027 on a Friday, so only 2026 has a row
			// week53.
			page.getHtmlElementById("weeks:year").setAttribute("value", "2026");
			page = page.getHtmlElementById("weeks:show").click();
			// A row's normalized text joins its cells with a tab: week number, then patient days.
			assertEquals("53\t131.0", page.getHtmlElementById("week53").asNormalizedText());
			assertEquals("1\t120.0", page.getHtmlElementById("week1").asNormalizedText());
			// Weeks are numbered from 1, so no row week0 may exist.
			assertNull(page.getElementById("week0"));

			page.getHtmlElementById("weeks:year").setAttribute("value", "2027");
			page = page.getHtmlElementById("weeks:show").click();
			assertNull(page.getElementById("week53"));
			assertEquals("1\t117.0", page.getHtmlElementById("week1").asNormalizedText());
		}
	}

	@Test
	public void webSettingsOfferTheCustomersLanguage() throws Exception {
		try (WebClient browser = PortalTestServer.logIn("linde", "linde2026")) {
			HtmlPage page = browser.getPage(PortalTestServer.address("/pages/garment/webSettings.xhtml"));
			// The user linde must be offered one language only, and the wearer-portal box must
			// start unchecked.
			assertEquals("NL Nederlands", options(page, "settings:language"));
			assertFalse(page.getHtmlElementById("settings:wearerPortal").hasAttribute("checked"));
		}
	}
}

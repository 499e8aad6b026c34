/*
 * Runs two wearer flows in the portal. One adds a wearer step by step (wearer form, inventory,
 * order confirmation), checking each validation message on the way, then finds the new order by
 * the wearer's search name. The other goes from an order to its wearer's page and back, and from
 * the wearer's orders to their details and back.
 */
package obvatia.webportal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;
import org.junit.Test;

public class WearersTest {

	/**
	 * Selects the option with this value attribute in a select list, without firing any script.
	 */
	private static void choose(HtmlPage page, String select, String value) {
		((HtmlSelect) page.getHtmlElementById(select)).setSelectedAttribute(value, true);
	}

	@Test
	public void addAWearerWithInventoryAndAnOrder() throws Exception {
		try (WebClient browser = PortalTestServer.logIn("mary", "mary2026")) {
			HtmlPage page = browser.getPage(PortalTestServer.address("/pages/garment/searchWearer.xhtml"));
			page = page.getHtmlElementById("addWearer").click();

			// Saving the empty form must give the name message and keep the wearer form on the
			// page.
			page = page.getHtmlElementById("wearer:saveAndInventory").click();
			assertTrue(page.getHtmlElementById("messages").asNormalizedText().contains("Enter the name of the wearer."));
			assertTrue(page.getElementById("wearer:name") != null);

			page.getHtmlElementById("wearer:name").setAttribute("value", "Fay Visser");
			// The start date is emptied on purpose, so only the start-date message can follow.
			page.getHtmlElementById("wearer:startDate").setAttribute("value", "");
			page = page.getHtmlElementById("wearer:saveAndInventory").click();
			assertTrue(page.getHtmlElementById("messages").asNormalizedText().contains("Enter the start date of the wearer."));

			// Today's date as the start date, so the test does not age with the calendar.
			page.getHtmlElementById("wearer:startDate").setAttribute("value", LocalDate.now().toString());
			page.getHtmlElementById("wearer:employeeNumber").setAttribute("value", "E-30");
			choose(page, "wearer:deliveryPoint", "32");
			// When saving works, the inventory form replaces the wearer form; the assertion
			// message prints the whole page when it does not.
			page = page.getHtmlElementById("wearer:saveAndInventory").click();
			assertTrue(page.asNormalizedText(), page.getElementById("inventory:product") != null);

			// The lists depend on each other: a product must be chosen and showSizes pressed
			// before a size can be chosen, and then showFms before a finishing method; changing
			// this order leaves the next list empty.
			choose(page, "inventory:product", "1");
			page = page.getHtmlElementById("inventory:showSizes").click();
			choose(page, "inventory:size", "12");
			page = page.getHtmlElementById("inventory:showFms").click();
			choose(page, "inventory:fm", "2");
			// Zero is refused; the following step retries the same form with 2.
			page.getHtmlElementById("inventory:quantity").setAttribute("value", "0");
			page = page.getHtmlElementById("inventory:saveAndOrder").click();
			assertTrue(page.getHtmlElementById("messages").asNormalizedText().contains("a quantity above zero"));

			page.getHtmlElementById("inventory:quantity").setAttribute("value", "2");
			page = page.getHtmlElementById("inventory:saveAndOrder").click();
			assertTrue(page.getHtmlElementById("confirm:lines").asNormalizedText().contains("JKT Jacket"));
			choose(page, "confirm:reason", "1");
			page.getHtmlElementById("confirm:neededDate").setAttribute("value", "2027-01-15");
			// After the order the portal must go back to the wearer search page.
			page = page.getHtmlElementById("confirm:order").click();
			assertTrue(page.getUrl().getPath().endsWith("/pages/garment/searchWearer.xhtml"));

			page = PortalTestServer.search(browser, "/pages/garment/searchworkorder.xhtml", "3", "FAY VISSER");
			String table = page.getHtmlElementById("orders:table").asNormalizedText();
			assertTrue(table, table.contains("Fay Visser") && table.contains("New wearer") && table.contains("2027-01-15"));
		}
	}

	@Test
	public void wearerDetailsFromAnOrderShowTheEmploymentGarmentsAndOrders() throws Exception {
		try (WebClient browser = PortalTestServer.logIn("mary", "mary2026")) {
			HtmlPage page = PortalTestServer.search(browser, "/pages/garment/searchworkorder.xhtml", "1", "7001");
			page = page.getHtmlElementById("orders:table:0:details").click();
			page = page.getHtmlElementById("details:viewWearer").click();

			assertEquals("5001 Anna Jansen", page.getTitleText());
			assertEquals("Uses a bank locker", page.getHtmlElementById("usesType").asNormalizedText());
			assertEquals("DP-A Ward A", page.getHtmlElementById("deliveryPoint").asNormalizedText());
			String garments = page.getHtmlElementById("garments").asNormalizedText();
			assertTrue(garments, garments.contains("G-0001") && garments.contains("G-0002"));
			String orders = page.getHtmlElementById("orders:table").asNormalizedText();
			assertTrue(orders, orders.contains("7001") && orders.contains("7002"));

			// Back from the wearer's page must return to the order details it was opened from.
			page = page.getHtmlElementById("orders:back").click();
			assertEquals("7001", page.getHtmlElementById("details:number").asNormalizedText());

			page = page.getHtmlElementById("details:viewWearer").click();
			// Row 1 of the wearer's orders is expected to be 7002, and its back button must return
			// to the wearer page, not to the order search.
			page = page.getHtmlElementById("orders:table:1:details").click();
			assertEquals("7002", page.getHtmlElementById("details:number").asNormalizedText());
			page = page.getHtmlElementById("details:back").click();
			assertEquals("5001 Anna Jansen", page.getTitleText());
		}
	}
}

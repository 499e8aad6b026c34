/*
 * Checks business rules by their observable results: VersionEnum lookup by type number and by jar
 * name, the processing priority that DeliveryVariations takes from its adjustment reason, the
 * activity and copy of a ContractCustomer, and how a CustomerSpecialCharge takes the values of a
 * SpecialCharge. Each test builds its own objects, and no state is shared between tests.
 */
package obvatia.bl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import obvatia.bl.billing.CustomerSpecialCharge;
import obvatia.bl.billing.SpecialCharge;
import obvatia.bl.contract.ContractCustomer;
import obvatia.bl.delivery.DeliveryVariations;
import obvatia.bl.garment.ReasonCode;

import java.sql.Date;
import java.time.LocalDate;

import org.junit.Test;

public class BusinessRulesTest {

	@Test
	public void versionIsFoundByTypeAndByJarName() {
		assertSame(VersionEnum.WEBPORTAL, VersionEnum.getVersion(20));
		assertSame(VersionEnum.WEBCLIENTAPI, VersionEnum.getVersion(26));
		assertSame(VersionEnum.REPORTSERVER, VersionEnum.getVersion("reportserver.jar"));
		// Unknown type numbers and jar names are expected to give null rather than throw.
		assertNull(VersionEnum.getVersion(99));
		assertNull(VersionEnum.getVersion("unknown.jar"));
		assertNull(VersionEnum.getVersion(""));
	}

	/**
	 * A null trigger leaves DeliveryVariations without an adjustment reason; otherwise a
	 * ReasonCode with that trigger and sample flag is set before the priority is read.
	 */
	private static int prio(Integer trigger, boolean sampleIssue) {
		DeliveryVariations dv = new DeliveryVariations();
		if (trigger != null) {
			ReasonCode reason = new ReasonCode();
			reason.setInventoryTrigger(trigger);
			reason.setSampleIssue(sampleIssue);
			dv.setAdjustmentReason(reason);
		}
		return dv.getProcessingPrio();
	}

	@Test
	public void processingPrioFollowsTheAdjustmentReason() {
		// These five pairs fix the mapping: with trigger 1, the sample flag alone separates
		// priority 1 from 3, and no reason at all gives 5.
		assertEquals(5, prio(null, false));
		assertEquals(1, prio(1, true));
		assertEquals(2, prio(3, false));
		assertEquals(3, prio(1, false));
		assertEquals(4, prio(2, true));
	}

	@Test
	public void contractCustomerIsActiveUntilItsEndDateAndCopiesItsFields() {
		ContractCustomer cc = new ContractCustomer(8);
		// A new contract customer with no end date is expected to be inactive; the dates one day
		// after and one day before today bracket the cut-off, so the result depends on the current
		// date.
		assertFalse(cc.isActive());
		cc.setEndDate(Date.valueOf(LocalDate.now().plusDays(1)));
		assertTrue(cc.isActive());
		cc.setEndDate(Date.valueOf(LocalDate.now().minusDays(1)));
		assertFalse(cc.isActive());

		cc.setCustomerID(77);
		cc.setPurchaseOrderNumber("PO-9");
		// makeCopy must return a distinct object that still carries the customer ID, the purchase
		// order number and the end date.
		ContractCustomer copy = (ContractCustomer) cc.makeCopy();
		assertNotSame(cc, copy);
		assertEquals(77, copy.getCustomerID());
		assertEquals("PO-9", copy.getPurchaseOrderNumber());
		assertEquals(cc.getEndDate(), copy.getEndDate());
	}

	@Test
	public void customerSpecialChargeTakesTheValuesOfTheSpecialCharge() {
		SpecialCharge charge = new SpecialCharge(15);
		charge.setCode("FUEL");
		charge.setFixedAmount(true);
		charge.setFrequency(4);
		charge.setStartDate(Date.valueOf("2026-01-01"));
		charge.setNewAmount(12.5);
		charge.setMaxInvoiceAmount(100);
		charge.setEnableBillAssure(true);
		CustomerSpecialCharge customerCharge = new CustomerSpecialCharge(31, charge);
		// The ID comes from the special charge (15), while the constructor's first argument (31)
		// becomes the customer's ID.
		assertEquals(15, customerCharge.getID());
		assertEquals(31, customerCharge.getCustomer().getID());
		assertEquals("FUEL", customerCharge.getCode());
		assertTrue(customerCharge.isFixedAmount());
		assertEquals(4, customerCharge.getFrequency());
		assertEquals(Date.valueOf("2026-01-01"), customerCharge.getStartDate());
		assertEquals(12.5, customerCharge.getNewAmount(), 0);
		assertEquals(100, customerCharge.getMaxInvoiceAmount(), 0);
		assertTrue(customerCharge.isEnableBillAssure());
		// toString is expected to end with the customer ID in the form customer=31.
		assertTrue(customerCharge.toString().endsWith("customer=31"));
	}
}

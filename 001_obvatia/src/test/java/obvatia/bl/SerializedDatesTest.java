/*
 * Round-trips a ContractCustomer, a DeliveryVariations and a DTODeliveryCompliancyStatus through
 * Java serialization. It checks that the dates and the timestamp set on them come back equal, and
 * that the ones left unset come back null.
 */
package obvatia.bl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import obvatia.bl.contract.ContractCustomer;
import obvatia.bl.delivery.DeliveryVariations;
import obvatia.dto.contract.DTODeliveryCompliancyStatus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

import org.junit.Test;

public class SerializedDatesTest {

	@SuppressWarnings("unchecked")
	private static <T> T copy(T object) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(object);
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			return (T) in.readObject();
		}
	}

	@Test
	public void transientDatesSurviveJavaSerializationAndNullStaysNull() throws Exception {
		Date start = Date.valueOf("2026-03-01");
		Date end = Date.valueOf("2027-02-28");

		ContractCustomer cc = new ContractCustomer(3);
		cc.setStartDateCustomerContract(start);
		cc.setEndDate(end);
		ContractCustomer ccCopy = copy(cc);
		assertEquals(start, ccCopy.getStartDateCustomerContract());
		assertEquals(end, ccCopy.getEndDate());
		// Only setEndDate was called, so the contract's other end date must stay null rather than
		// take that value.
		assertNull(ccCopy.getEndDateCustomerContract());

		DeliveryVariations dv = new DeliveryVariations(4);
		dv.setDeliveryDate(start);
		dv.setSoilCountDate(end);
		DeliveryVariations dvCopy = copy(dv);
		assertEquals(start, dvCopy.getDeliveryDate());
		assertEquals(end, dvCopy.getSoilCountDate());
		assertNull(dvCopy.getEndDate());

		// The milliseconds make the check also cover the fractional part of a Timestamp.
		Timestamp stamp = Timestamp.valueOf("2026-03-01 10:15:30.123");
		DTODeliveryCompliancyStatus status = new DTODeliveryCompliancyStatus(5);
		status.setSdlTimestamp(stamp);
		status.setContractProductEndDate(end);
		DTODeliveryCompliancyStatus statusCopy = copy(status);
		assertEquals(stamp, statusCopy.getSdlTimestamp());
		assertEquals(end, statusCopy.getContractProductEndDate());
		assertNull(statusCopy.getSdlStartDate());
		assertNull(statusCopy.getContractProductTimestamp());
	}
}

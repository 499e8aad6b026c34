/*
 * Checks the persistence behaviour of business objects. A DeliveryVariations written with
 * writeExternal reads back field by field, including its ReasonCode. The static helpers intersect
 * and union match objects by ID, and createWebServiceTransaction records the object's ID. Plain
 * Java deserialization of a ReasonCode fails with OutOfMemoryWarningException only while
 * obvatia.checkMemoryOnDeserialization is "true".
 */
package obvatia.bl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import obvatia.bl.delivery.DeliveryVariations;
import obvatia.bl.garment.ReasonCode;
import obvatia.exceptions.OutOfMemoryWarningException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PersistentObjectTest {

	@Test
	public void writeExternalAndReadExternalKeepTheFieldsAndTheNestedReasonCode() throws Exception {
		ReasonCode reason = new ReasonCode(7);
		reason.setInventoryTrigger(3);
		DeliveryVariations dv = new DeliveryVariations(42);
		dv.setAmount(-5);
		dv.setReference("PO-1");
		dv.setPrice(2.5);
		dv.setCountSequence((short) 3);
		dv.setAdjustmentReason(reason);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			dv.writeExternal(out);
		}
		// The copy starts empty and gets every value from the stream, so each assertion below can
		// pass only if readExternal restores that value.
		DeliveryVariations copy = new DeliveryVariations();
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			copy.readExternal(in);
		}
		assertEquals(42, copy.getID());
		assertEquals(-5, copy.getAmount());
		assertEquals("PO-1", copy.getReference());
		assertEquals(Double.valueOf(2.5), copy.getPrice());
		assertEquals(3, copy.getCountSequence());
		assertEquals(7, copy.getAdjustmentReason().getID());
		// A processing priority of 2 is expected here, though the test never sets one.
		assertEquals(2, copy.getProcessingPrio());
	}

	@Test
	public void intersectAndUnionCompareByID() {
		List<ReasonCode> first = Arrays.asList(new ReasonCode(1), new ReasonCode(2));
		List<ReasonCode> second = Arrays.asList(new ReasonCode(2), new ReasonCode(3));
		// The lists hold distinct ReasonCode objects, so these comparisons pass only if equality
		// follows the ID; 2 is the only ID both lists share.
		assertEquals(Arrays.asList(new ReasonCode(2)), PersistentObject.intersect(first, second));
		// With no shared ID the result is null, not an empty list.
		assertNull(PersistentObject.intersect(first, Arrays.asList(new ReasonCode(9))));
		// The first list goes in as a growable ArrayList, not the fixed-size Arrays.asList view;
		// the expected union keeps its order and adds ID 3 once, without a second ID 2.
		List<ReasonCode> union = PersistentObject.union(new java.util.ArrayList<ReasonCode>(first), second);
		assertEquals(Arrays.asList(new ReasonCode(1), new ReasonCode(2), new ReasonCode(3)), union);
		assertNull(PersistentObject.union(null, null));
	}

	@Test
	public void createWebServiceTransactionRegistersTheRecord() {
		ReasonCode reason = new ReasonCode(12);
		reason.createWebServiceTransaction("UPDATE", 99);
		assertEquals(12, reason.getWebServiceTransaction().getRecordID());
		assertEquals(99, reason.getWebServiceTransaction().getScanId());
		assertEquals("UPDATE", reason.getWebServiceTransaction().getWebservicetype());
	}

	@Test
	public void deserializationIsRefusedBelowTheMemoryThresholdOnlyWhenTheCheckIsOn() throws Exception {
		// the build sets the threshold (obvatia.memoryThresholdMB) far above the free memory
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(new ReasonCode(5));
		}
		// The property is set only around the first read; the finally block clears it even when
		// that read fails, so the second read runs with the check off and later tests never see
		// it.
		System.setProperty("obvatia.checkMemoryOnDeserialization", "true");
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			in.readObject();
			fail("deserialized below the memory threshold");
		} catch (OutOfMemoryWarningException expected) {
			// The exception's message has to name the class being read.
			assertTrue(expected.getMessage().contains(ReasonCode.class.getName()));
		} finally {
			System.clearProperty("obvatia.checkMemoryOnDeserialization");
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			assertEquals(5, ((ReasonCode) in.readObject()).getID());
		}
	}
}

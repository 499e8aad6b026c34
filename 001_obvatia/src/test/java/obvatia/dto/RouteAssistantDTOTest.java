/*
 * Checks the route assistant DTOs against Jackson JSON and JAXB XML. InvoiceDTO and
 * MarkRoutesAsExportedRequestDTO write and read their short property names. InvoiceDTO and
 * MAATDetailDTO write their fields as XML attributes and read them back.
 */
package obvatia.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import obvatia.dto.ra.InvoiceDTO;
import obvatia.dto.ra.InvoiceLineDTO;
import obvatia.dto.ra.MAATDetailDTO;
import obvatia.dto.ra.RouteDownloadedDTO;
import obvatia.dto.ra.StopDTO;
import obvatia.dto.ra.request.MarkRoutesAsExportedRequestDTO;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.List;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

import com.fasterxml.jackson.databind.ObjectMapper;

public class RouteAssistantDTOTest {

	/**
	 * Builds an invoice with only scalar fields set; each call makes a new object, so the equality
	 * checks below compare distinct instances.
	 */
	private static InvoiceDTO invoice() {
		InvoiceDTO invoice = new InvoiceDTO();
		invoice.setOriginal_id(11);
		invoice.setInvoiceNumber(2026001);
		invoice.setPayThisAmount(99.5);
		invoice.setCheckNumber("CHK-7");
		invoice.setStatus(2);
		return invoice;
	}

	@Test
	public void jsonUsesTheShortPropertyNames() throws Exception {
		ObjectMapper mapper = new ObjectMapper();
		InvoiceDTO invoice = invoice();
		invoice.setInvoiceLineList(List.of(new InvoiceLineDTO()));
		invoice.setStop(new StopDTO());
		String json = mapper.writeValueAsString(invoice);
		assertTrue(json, json.contains("\"INR\":2026001") && json.contains("\"PAY\":99.5") && json.contains("\"CHK\":\"CHK-7\""));
		InvoiceDTO back = mapper.readValue(json, InvoiceDTO.class);
		// The read invoice also has a line list and a stop, yet it must equal one without them.
		// The hash set lookup also needs a matching hash code, so neither equals nor hashCode may
		// depend on those two fields.
		assertEquals(invoice(), back);
		assertTrue(new HashSet<InvoiceDTO>(List.of(invoice())).contains(back));
		assertEquals(2026001, back.getInvoiceNumber());
		assertEquals("CHK-7", back.getCheckNumber());
		assertEquals(1, back.getInvoiceLineList().size());
		assertNotNull(back.getStop());

		MarkRoutesAsExportedRequestDTO request = new MarkRoutesAsExportedRequestDTO();
		request.setRoutesList(List.of(new RouteDownloadedDTO(), new RouteDownloadedDTO()));
		json = mapper.writeValueAsString(request);
		// Each empty route must write as {} and the list as RL, with nothing else in the object.
		assertEquals("{\"RL\":[{},{}]}", json);
		assertEquals(2, mapper.readValue(json, MarkRoutesAsExportedRequestDTO.class).getRoutesList().size());
	}

	@Test
	public void xmlWritesAndReadsAttributes() throws Exception {
		// One context knows both classes, so its marshallers and unmarshallers serve the invoice
		// and the detail alike.
		JAXBContext context = JAXBContext.newInstance(InvoiceDTO.class, MAATDetailDTO.class);
		StringWriter xml = new StringWriter();
		context.createMarshaller().marshal(invoice(), xml);
		assertTrue(xml.toString(), xml.toString().contains("INR=\"2026001\"") && xml.toString().contains("CHK=\"CHK-7\""));
		InvoiceDTO back = (InvoiceDTO) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
		// A delta of 0 demands the exact amount back.
		assertEquals(99.5, back.getPayThisAmount(), 0);
		assertEquals(2, back.getStatus());

		MAATDetailDTO detail = new MAATDetailDTO();
		detail.setInternalName("weight");
		detail.setHide(true);
		xml = new StringWriter();
		context.createMarshaller().marshal(detail, xml);
		assertTrue(xml.toString(), xml.toString().contains("INM=\"weight\""));
		MAATDetailDTO detailBack = (MAATDetailDTO) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
		assertEquals("weight", detailBack.getInternalName());
		assertTrue(detailBack.isHide());
	}
}

package obvatia.stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import obvatia.bl.garment.IGarmentMgr;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;

import java.io.File;
import java.io.UncheckedIOException;

import org.junit.Test;

public class RemoteBridgeTest {

	@Test
	public void callsReachTheStandInThroughTheProxies() throws Exception {
		AppServerStandIn standIn = new AppServerStandIn(0, new File("data/appserver.json"));
		ProxyAppServer proxyAppServer = new ProxyAppServer("http://localhost:" + standIn.getPort());
		IGarmentMgr garmentMgr = proxyAppServer.getGarmentMgr();
		try {
			assertEquals("OBV", proxyAppServer.getCompanyShortName());
			assertEquals(7002, garmentMgr.getWorkOrder(302).getWorkOrderNumber());
			try {
				garmentMgr.getWorkOrder(-5);
				fail("no exception from the server");
			} catch (ServerArchipelException expected) {
				assertEquals("Work order -5 does not exist", expected.getMessage());
			}
		} finally {
			standIn.stop();
		}
		// with the server gone, equals is still answered: it is never sent
		assertTrue(garmentMgr.equals(garmentMgr));
		try {
			proxyAppServer.getCompanyShortName();
			fail("a call reached a stopped server");
		} catch (UncheckedIOException expected) {
		}
	}
}

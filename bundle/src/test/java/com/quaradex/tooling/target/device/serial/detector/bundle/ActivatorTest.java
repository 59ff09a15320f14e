/*
 * Starts an embedded Felix framework, registers an EsfHost whose logger appends each line to a
 * list, and drives Activator through start, an attach, a detach and stop. The expected list holds
 * both native ports, then one attach line and one detach line, each prefixed with the
 * SerialDetector class name.
 */
package com.quaradex.tooling.target.device.serial.detector.bundle;

import static org.junit.Assert.assertEquals;

import com.quaradex.tooling.target.device.serial.detector.SerialDetector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.apache.felix.framework.Felix;
import org.junit.Test;

import stubs.EsfHost;

public class ActivatorTest {
	@Test
	public void logsNativePortsAndAdapterEventsUntilStopped() throws Exception {
		Felix felix = new Felix(new HashMap<>());
		felix.start();
		ArrayList<String> lines = new ArrayList<>();
		EsfHost host = new EsfHost(felix.getBundleContext(), lines::add, "/dev/ttyS0", "/dev/ttyS1");
		Activator activator = new Activator();
		activator.start(felix.getBundleContext());
		host.fire("attach FTDI FT232R 1-1.2 /dev/ttyUSB0");
		host.fire("detach FTDI FT232R 1-1.2 /dev/ttyUSB0");
		activator.stop(felix.getBundleContext());
		// This event is fired after stop and is absent from the expected list, so the activator
		// must no longer be listening by then.
		host.fire("attach FTDI FT232R 1-1.3 /dev/ttyUSB1");
		felix.stop();
		felix.waitForStop(0);
		String label = SerialDetector.class.getName() + ": ";
		assertEquals(Arrays.asList(label + "Native serial Port Found: /dev/ttyS0",
				label + "Native serial Port Found: /dev/ttyS1",
				label + "new USB-to-Serial port found: /dev/ttyUSB0 at USB port address 1-1.2",
				label + "new USB-to-Serial port removed: /dev/ttyUSB0 at USB port address 1-1.2"), lines);
	}
}

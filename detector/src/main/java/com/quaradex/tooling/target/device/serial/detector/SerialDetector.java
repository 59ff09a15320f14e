/*
 * Logs the serial ports a device offers. bind stores the logger and the USB-to-serial manager,
 * registers this object as that manager's listener, and writes one info line per native port from
 * the system manager. The attach and detach callbacks each log the serial port and its USB port
 * address. unbind reverses bind and clears both references, so it must follow a bind.
 */
package com.quaradex.tooling.target.device.serial.detector;

import com.quaradex.core.logger.service.IEsfLoggerService;
import com.quaradex.core.system.manager.service.EsfSerialPort;
import com.quaradex.core.system.manager.service.ISystemManagerService;
import com.quaradex.device.usb.manager.usb2serial.service.IUsb2SerialManagerService;
import com.quaradex.device.usb.manager.usb2serial.service.Usb2SerialListener;

import java.util.ArrayList;

public class SerialDetector implements Usb2SerialListener {
	private static final String LABEL = "com.quaradex.tooling.target.device.serial.detector.SerialDetector: ";

	private IUsb2SerialManagerService usb2SerialManagerService;
	private IEsfLoggerService esfLoggerService;

	public void bind(IEsfLoggerService esfLoggerService, ISystemManagerService systemManagerService,
			IUsb2SerialManagerService usb2SerialManagerService) {
		// The logger is stored before registering, because an attach callback may arrive once the
		// listener is registered, and it logs through this field.
		this.esfLoggerService = esfLoggerService;
		this.usb2SerialManagerService = usb2SerialManagerService;
		this.usb2SerialManagerService.registerListener(this);

		// log every native serial port known to the system manager
		ArrayList allComPorts = systemManagerService.getAllComPorts();
		for (int i = 0; i < allComPorts.size(); i++) {
			// The list is raw, so each element is cast; an element of any other type throws
			// ClassCastException.
			EsfSerialPort esfSerialPort = (EsfSerialPort) allComPorts.get(i);
			esfLoggerService.logInfo(LABEL + "Native serial Port Found: " + esfSerialPort.getDeviceNode());
		}
	}

	public void unbind() {
		this.usb2SerialManagerService.unregisterListener(this);
		this.usb2SerialManagerService = null;
		this.esfLoggerService = null;
	}

	public void usb2SerialDeviceAttached(String vendor, String product, String usbPortAddress,
			String serialPort) {
		esfLoggerService.logInfo(
				LABEL + "new USB-to-Serial port found: " + serialPort + " at USB port address " + usbPortAddress);
	}

	public void usb2SerialDeviceDetached(String vendor, String product, String usbPortAddress,
			String serialPort) {
		esfLoggerService.logInfo(
				LABEL + "new USB-to-Serial port removed: " + serialPort + " at USB port address " + usbPortAddress);
	}
}

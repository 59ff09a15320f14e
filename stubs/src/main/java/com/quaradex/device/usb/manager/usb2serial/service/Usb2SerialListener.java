// Stand-in for ESF's Usb2SerialListener.
package com.quaradex.device.usb.manager.usb2serial.service;

public interface Usb2SerialListener {
	void usb2SerialDeviceAttached(String vendor, String product, String usbPortAddress, String serialPort);

	void usb2SerialDeviceDetached(String vendor, String product, String usbPortAddress, String serialPort);
}

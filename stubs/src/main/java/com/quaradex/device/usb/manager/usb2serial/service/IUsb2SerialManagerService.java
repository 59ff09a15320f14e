// Stand-in for ESF's IUsb2SerialManagerService.
package com.quaradex.device.usb.manager.usb2serial.service;

public interface IUsb2SerialManagerService {
	String SERVICE_NAME = IUsb2SerialManagerService.class.getName();

	void registerListener(Usb2SerialListener listener);

	void unregisterListener(Usb2SerialListener listener);
}

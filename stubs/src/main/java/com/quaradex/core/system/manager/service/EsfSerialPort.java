// Stand-in for ESF's EsfSerialPort.
package com.quaradex.core.system.manager.service;

public class EsfSerialPort {
	private final String deviceNode;

	public EsfSerialPort(String deviceNode) {
		this.deviceNode = deviceNode;
	}

	public String getDeviceNode() {
		return deviceNode;
	}
}

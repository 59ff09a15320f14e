// Stand-in for ESF's ISystemManagerService.
package com.quaradex.core.system.manager.service;

import java.util.ArrayList;

public interface ISystemManagerService {
	String SERVICE_NAME = ISystemManagerService.class.getName();

	ArrayList getAllComPorts();
}

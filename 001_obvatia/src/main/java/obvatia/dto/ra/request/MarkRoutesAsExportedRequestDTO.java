/*
 * Request body naming routes to mark as exported: it adds a route list under JSON key RL to the
 * fields inherited from RAGeneralRequestDTO.
 */
package obvatia.dto.ra.request;

import obvatia.dto.ra.RouteDownloadedDTO;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class MarkRoutesAsExportedRequestDTO extends RAGeneralRequestDTO {

	/**
	 * The field has no initializer, so it stays null when RL is absent.
	 */
	@JsonProperty("RL")
	private List<RouteDownloadedDTO> routesList;

	public List<RouteDownloadedDTO> getRoutesList() {
		return routesList;
	}

	public void setRoutesList(List<RouteDownloadedDTO> routesList) {
		this.routesList = routesList;
	}
	
	
}

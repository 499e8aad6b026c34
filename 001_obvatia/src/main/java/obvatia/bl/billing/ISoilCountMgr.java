package obvatia.bl.billing;

import obvatia.bl.IGenericManager;
import obvatia.dto.billing.DTOSoilCount;
import obvatia.exceptions.ServerArchipelException;

import java.util.List;

public interface ISoilCountMgr extends IGenericManager{
    
    /**
     * Get all the soil counts for a route control.
     * @param routeControlID
     * @param brchid 
     * @return
     * @throws ServerArchipelException 
     */
    public List<DTOSoilCount> getSoilCountsForRouteControl(long routeControlID,long brchid,boolean includeContainers,boolean getDeleted)throws ServerArchipelException;

   
    /**
     * Change the soil count data
     * 
     * @param listOfSoilCounts
     * @throws ServerArchipelException
     */
    public void updateSoilCountsValues(List<DTOSoilCount> listOfSoilCounts)throws ServerArchipelException;

    /**
     * Get the current order soil count status
     * @param routecontrol
     * @return status for counting
     */
    public int retrieveCurentSoilCountStatus(RouteControl routecontrol)throws ServerArchipelException;
    

}

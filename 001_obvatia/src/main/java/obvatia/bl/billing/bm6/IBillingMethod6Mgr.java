/*
 * Declares the manager operations for billing method 6. They cover creating or storing and loading
 * product groups, products, plant-level group and product settings, contract product data and
 * per-customer product list history, plus default factors, delivery amounts, recalculation and
 * contract compliancy checks. It extends IGenericManager, and every method declares
 * ServerArchipelException, so callers must handle it on each call.
 */
package obvatia.bl.billing.bm6;

import obvatia.bl.IGenericManager;
import obvatia.bl.billing.PLPCBM6History;
import obvatia.bl.customer.ProductListPerCustomer;
import obvatia.dto.contract.DTOCustomerContractCompliancy;
import obvatia.exceptions.ServerArchipelException;

import java.util.List;

public interface IBillingMethod6Mgr extends IGenericManager {
    /**
     * Takes a firstCall flag along with the group to save; what the flag changes is left to the
     * implementation, and createOrStoreProductBM6 takes the same flag.
     */
    public void createOrStoreProductGroupBM6(ProductGroupBM6 newProductGroup,
        boolean firstCall) throws ServerArchipelException;

    /**
     * Takes and returns a ProductGroupBM6; the other load methods follow the same pattern of
     * taking an instance of their own return type.
     */
    public ProductGroupBM6 loadProductGroupBM6(ProductGroupBM6 remoteLoader)
        throws ServerArchipelException;

    public void createOrStoreProductBM6(ProductBM6 newProductBM6, boolean firstCall)
        throws ServerArchipelException;

    public ProductBM6 loadProductBM6(ProductBM6 remoteLoader)
        throws ServerArchipelException;

    public double getStandardDeliveryAmount(long transportUnitId)
        throws ServerArchipelException;

    public PlantPGSettingsBM6 loadPlantPGSettingsBM6(
        PlantPGSettingsBM6 remoteLoader) throws ServerArchipelException;

    public void createOrStorePLPCBM6History(PLPCBM6History newPLPCBM6History)
        throws ServerArchipelException;

    /**
     * Looks up history entries by the numeric id of a product list per customer and returns them
     * as a list.
     */
    public List<PLPCBM6History> retrieveBM6History(long plpcID)
        throws ServerArchipelException;

    public ProductBM6 loadDefaultFactorsForProductBM6(ProductBM6 productBM6,
        long plantId) throws ServerArchipelException;

    public PlantProdSettingsBM6 loadPlantProductSettingsBM6(
        PlantProdSettingsBM6 plantProdSettings) throws ServerArchipelException;

    public void createOrStorePlantProductSettingsBM6(
        PlantProdSettingsBM6 plantProdSettings) throws ServerArchipelException;

    public boolean isProductGroupSetForBM6(long plantProdSettingsId)
        throws ServerArchipelException;

    public void createOrStorePlantPGSettingsBM6(
        PlantPGSettingsBM6 plantPGSettings) throws ServerArchipelException;

    public DTOPLPCBM6Values loadValuesFromDatabase(ProductListPerCustomer plpc)
        throws ServerArchipelException;

    public void recalculateBM6(long idRecalculate)
        throws ServerArchipelException;

    public ContractProductBM6 loadContractProductBM6(
        ContractProductBM6 contractProductBM6) throws ServerArchipelException;

    public boolean isContractProductBM6(long contractProductID)
        throws ServerArchipelException;

    public List<DTOCustomerContractCompliancy> getCustomerContractProductBillingMethod6Compliancy(
        long customerContractId) throws ServerArchipelException;
}

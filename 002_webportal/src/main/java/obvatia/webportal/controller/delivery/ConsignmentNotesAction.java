/*
 * Backs the consignment-notes search page. searchAction turns the form's search model into at most
 * one selection condition, fetches the session customer's notes through the application-server
 * proxy held in the servlet context, and stores them on the injected form. printReport looks up
 * the selected note in that stored list and exports the ConsignmentNote report as PDF for it, so
 * it relies on a prior search having filled the list. Both actions take the session and servlet
 * context from the current FacesContext, so they run only inside a JSF request.
 */
package obvatia.webportal.controller.delivery;

import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.CustomerCode;
import obvatia.bl.customer.WEBUser;
import obvatia.bl.delivery.ConsignmentNote;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.SelectionCriteria;
import obvatia.webportal.annotations.AbsMainPage;
import obvatia.webportal.controller.AbstractSearchController;
import obvatia.webportal.model.delivery.ConsignmentNotesForm;
import obvatia.webportal.util.ReportUtils;
import obvatia.webportal.util.Utils;
import obvatia.webportal.util.WEBUtilities;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.view.ViewScoped;
import javax.inject.Inject;
import javax.inject.Named;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

@Named
@ViewScoped
@AbsMainPage(value="/pages/delivery/searchConsignmentNotes")
public class ConsignmentNotesAction extends AbstractSearchController {

    /**
     * State shared by the two actions: searchAction fills its note list, and printReport reads the
     * selection and that list.
     */
    @Inject
    private ConsignmentNotesForm form;

    public ConsignmentNotesForm getForm() {
        return form;
    }

    public void setForm(ConsignmentNotesForm form) {
        this.form = form;
    }

    @Override
    public String searchAction() {
        // Cleared first, so if the lookup throws, the table shows no rows rather than the previous
        // search's results.
        form.setConsignmentNotes(new ArrayList<ConsignmentNote>());
        ExternalContext context =
            FacesContext.getCurrentInstance().getExternalContext();
        HttpServletRequest request = (HttpServletRequest)context.getRequest();
        HttpSession session = request.getSession();
        ServletContext  servletContext =
            (ServletContext)context.getContext();
        // Read from the servlet-context attribute here, while printReport uses
        // ProxyAppServer.getInstance() instead.
        ProxyAppServer proxyAppServer =
            (ProxyAppServer)servletContext.getAttribute("KEY_PROXYAPPSERVER");
        // The fetch below is restricted to this session customer's ID.
        Customer customer = (Customer)session.getAttribute("customer");
        try {
            SelectionCriteria sc = new SelectionCriteria();
            // searchFor 1 filters on delivery date and 2 on note number; any other value adds no
            // condition, so the fetch runs with empty criteria for the customer.
            switch (form.getSearchModel().getSearchFor()) {
            case 1:
                // The form's date is converted to java.sql.Date, keeping its millisecond value,
                // before it is used as the compared value.
                sc.addCondition("deliveryDate", form.getSearchModel().getSearchType(),
                                new Date(form.getSearchModel().getSearchDate().getTime()),
                                9);
                break;
            case 2:
                sc.addCondition("noteNumber", form.getSearchModel().getSearchType(),
                                form.getSearchModel().getValue(),
                                9);
                break;
            }

            form.setConsignmentNotes(proxyAppServer.getWebPortalMgr().getConsignmentNotesForWeb(sc,
                                                                                                customer.getID()));
            
            // Null and empty results are handled alike: an error message is queued and the same
            // translated text becomes the table's empty label.
            if(form.getConsignmentNotes() == null || form.getConsignmentNotes().isEmpty()) {
                Utils.addGlobalErrorMessage("table.message.noinformationfound");
                form.setNoDataLabel(Utils.translate("table.message.noinformationfound"));
            }
            
        } catch (Exception e) {
            WEBUtilities.handleException("",
                                         e, FacesContext.getCurrentInstance());
        }

        // A null outcome keeps JSF on the current view.
        return null;
    }

    public void printReport() {
        ExternalContext context =
            FacesContext.getCurrentInstance().getExternalContext();
        HttpServletRequest request = (HttpServletRequest)context.getRequest();
        HttpSession session = request.getSession();
        FacesContext facesContext = FacesContext.getCurrentInstance();
        WEBUser webUser = (WEBUser)session.getAttribute("webuser");
        // Stays -1 if reading the selection fails; the handler reports the error, but the method
        // carries on.
        long consignmentNoteNumber = -1L;
            try{
                consignmentNoteNumber = form.getSelectedObject().getNoteNumber();
            } catch(Exception e) {
                WEBUtilities.handleException("Report Consignment Notes", e, facesContext);
            }
        
        ConsignmentNote cn = null;
        // Matches by note number against the rows of the last search and stops at the first hit.
        Iterator<ConsignmentNote> it = form.getConsignmentNotes().iterator();
        while(it.hasNext()) {
                ConsignmentNote note = it.next();
                if (note.getNoteNumber() == consignmentNoteNumber) {
                        cn = note;
                        break;
                }
        }
        try {
            // Every report parameter below is passed as text, through String.valueOf where the
            // value is not already a string.
            ReportEngineNew ren = new ReportEngineNew("ConsignmentNote.rpt");
            ArrayList<ReportParam> parameters = new ArrayList<ReportParam>();
            // The note's ID and the user's language code are stored on the server through
            // createReportParams, and the returned run ID is handed to the report as
            // PARAM_REPORT_RUN_ID.
            parameters.add(new ReportParam(cn.getID(), 1,
                                           webUser.getLanguage().getCode()));
            long reportRunID =
                ProxyAppServer.getInstance().getApplicationAccessMgr().createReportParams(parameters);
            ren.setParameter("{?PARAM_REPORT_RUN_ID}",
                             String.valueOf(reportRunID));
            ren.setParameter("{?PARAM_LANGUAGECODE}",
                             String.valueOf(webUser.getLanguage().getCode()));
            ren.setParameter("{?PARAM_CORRECTIONTICKETS}",
                             String.valueOf(true));
            // The business unit, department and delivery point ranges are fixed bounds, not taken
            // from the form: a single space to twelve Z's for the text ranges, and 0 to 999999 for
            // departments.
            ren.setParameter("{?PARAM_MIN_BUSINESSUNIT}",
                             String.valueOf(" "));
            ren.setParameter("{?PARAM_MAX_BUSINESSUNIT}",
                             String.valueOf("ZZZZZZZZZZZZ"));
            ren.setParameter("{?PARAM_MIN_DEPARTMENT}",
                             String.valueOf(0));
            ren.setParameter("{?PARAM_MAX_DEPARTMENT}",
                             String.valueOf(999999));
                ren.setParameter("{?PARAM_MIN_DELIVERYPOINT}",
                                             String.valueOf(" "));
                ren.setParameter("{?PARAM_MAX_DELIVERYPOINT}",
                                             String.valueOf("ZZZZZZZZZZZZ"));
            // A note with no external order number sends an empty string.
            ren.setParameter("{?PARAM_EXTERNAL_ORDER_NUMBER}",
                             cn.getExternalOrder() != null ? cn.getExternalOrder()  : String.valueOf(""));

            // Any exception raised while building or exporting the report is passed to
            // handleException.
            ReportUtils.printReport(ren, ReportEngineNew.EXPORT_PDF);
        } catch (Exception t) {
            WEBUtilities.handleException("Report Consignment Notes", t,
                                         facesContext);
        }


    }
    
    /**
     * True when the proxy's company short name equals the ANG customer code, ignoring case; the
     * proxy is read anew on each call.
     */
    public boolean isCustomerANG(){
            ExternalContext context =
                FacesContext.getCurrentInstance().getExternalContext();
            ServletContext servletContext =
                (ServletContext)context.getContext();
            ProxyAppServer proxyAppServer =
                (ProxyAppServer)servletContext.getAttribute("KEY_PROXYAPPSERVER");
            return CustomerCode.ANG.getCode().equalsIgnoreCase(proxyAppServer.getCompanyShortName());
    }

}

package obvatia.webportal.model.costinfo;

import obvatia.bl.garment.Budget2;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.ABSDateUtils;
import obvatia.webportal.model.GenericForm;
import obvatia.webportal.util.Utils;
import obvatia.webportal.util.WEBUtilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.annotation.PostConstruct;
import javax.faces.context.FacesContext;

/** The logged-in customer's weekly patient-day budgets of a year */
@SuppressWarnings("serial")
public abstract class AbstractPatientsPerWeek extends GenericForm<Budget2> {

	private int year = ABSDateUtils.getYearNumberOfWeek(new Date(System.currentTimeMillis()));
	private ArrayList<Budget2> budgets = new ArrayList<Budget2>();

	/** Whether the values are adjustments */
	public abstract boolean isAdjust();

	/** Whether the values are patient days */
	public abstract boolean isDays();

	/** Whether the year has a week 53 by the week rules of the locale */
	public abstract boolean isShowWeek53(Locale locale);

	/** The budgets of the year */
	@PostConstruct
	public void loadBudgets() {
		try {
			budgets = CostInfoBudgets.budgets(Budget2.PERIOD_KIND_WEEK, year, 0, 0);
		} catch (ServerArchipelException e) {
			WEBUtilities.handleException(e.getMessage(), e, FacesContext.getCurrentInstance());
		}
	}

	/** The total of the week's budgets, or null when there is none */
	public Double getValue(int week) {
		return budgets.stream().filter(budget -> budget.getPeriodNumber() == week).map(Budget2::getValue)
				.reduce(Double::sum).orElse(null);
	}

	@Override
	public void initSearchModel() {
	}

	@Override
	public String getExportFilename() {
		return "PatientDaysPerWeek";
	}

	@Override
	public String getExportTitle() {
		return Utils.translate("menu.patientdays");
	}

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}
}

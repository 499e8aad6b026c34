/*
 * Sets up the per-week patient form for plain day entry with no adjustment, showing week 53 only
 * in years that have one.
 */
package obvatia.webportal.model.costinfo;

import obvatia.util.ABSDateUtils;

import java.util.Locale;

import javax.faces.view.ViewScoped;
import javax.inject.Named;

@Named
@ViewScoped
@SuppressWarnings("serial")
public class PatientDayEntryFormPerWeek extends AbstractPatientsPerWeek{




	public PatientDayEntryFormPerWeek()
	{
	}
	

	@Override
	public boolean isAdjust() {
		
		return false;
	}
	
	@Override
	public boolean isDays() {
		return true;
	}
	
	@Override
	public boolean isShowWeek53(Locale locale) {
		// Week counts follow the locale's week rules, so the same year can give 52 or 53.
		return 53 == ABSDateUtils.getWeeksInYear(getYear(), locale);
	}
	
	
}

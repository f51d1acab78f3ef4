/*
 * Retrofit callback for a SetupVisitJob's visit request. On success it stores the visit hash as
 * the visit token, saves it through the job's application and resets the visit refresh timer. It
 * then stores the visitor hash and the country id when present. Failures are only logged.
 */
package unnamed;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.helper.L;
import com.udemy.android.job.SetupVisitJob;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VisitCallback implements Callback<Visit> {
    final SetupVisitJob job;

    public VisitCallback(SetupVisitJob job) {
        this.job = job;
    }

    @Override
    public void success(Visit visit, Response response) {
        saveVisit(visit, response);
    }

    public void saveVisit(Visit visit, Response response) {
        // A null visit or a blank hash changes nothing, not even the timer. Visitor and country
        // are therefore saved only alongside a new visit hash.
        if (visit != null) {
            if (StringUtils.isNotBlank(visit.getHash())) {
                UdemyAPIRequestInterceptor.visitToken = visit.getHash();
                job.application.addToSharedPref("com.udemy.android.sa.studyAndStillEarnAnI.visit", UdemyAPIRequestInterceptor.visitToken);
                SetupVisitJob.updateVisitRefreshTimer(job.application);
                // When the visitor hash is missing or blank, the previous visitorToken stays in
                // place.
                if (visit.getVisitor() != null && StringUtils.isNotBlank(visit.getVisitor().getHash())) {
                    UdemyAPIRequestInterceptor.visitorToken = visit.getVisitor().getHash();
                    job.application.addToSharedPref("com.udemy.android.sa.studyAndStillEarnAnI.visitor", UdemyAPIRequestInterceptor.visitorToken);
                }
                if (visit.getCountry() != null && StringUtils.isNotBlank(visit.getCountry().getId())) {
                    job.application.addToSharedPref("com.udemy.android.sa.studyAndStillEarnAnI.country", visit.getCountry().getId());
                }
            }
        }
    }

    @Override
    public void failure(RetrofitError error) {
        L.e(error);
    }
}

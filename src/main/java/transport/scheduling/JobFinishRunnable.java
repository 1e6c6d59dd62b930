/*
 * Runnable that tells a JobInfoSchedulerService that the job with the stored parameters is done.
 */
package transport.scheduling;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class JobFinishRunnable implements Runnable {
    public final JobParameters params;
    public final JobInfoSchedulerService service;

    public JobFinishRunnable(JobInfoSchedulerService jobInfoSchedulerService, JobParameters jobParameters) {
        this.service = jobInfoSchedulerService;
        this.params = jobParameters;
    }

    @Override
    public final void run() {
        int i = JobInfoSchedulerService.b;
        // Passing false to jobFinished reports that the job does not need to be rescheduled.
        this.service.jobFinished(this.params, false);
    }
}

/*
 * Instrumentation test case that sets up the platform's base Application class for testing.
 */
package com.quaralio.soundactivatedclock;

import android.app.Application;
import android.test.ApplicationTestCase;

public class ApplicationTest extends ApplicationTestCase<Application> {
    public ApplicationTest() {
        super(Application.class);
    }
}

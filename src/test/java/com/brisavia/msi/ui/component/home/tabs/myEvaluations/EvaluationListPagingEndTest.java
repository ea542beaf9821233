package com.brisavia.msi.ui.component.home.tabs.myEvaluations;

import static org.junit.Assert.assertEquals;

import com.brisavia.msi.AppGraph;
import com.brisavia.msi.BackendTest;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Paging end detection: the my-evaluations presenter, as the graph injects it into its fragment,
 * appends the second (last) page and then asks for no further page.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluationListPagingEndTest extends BackendTest {

    @Test
    public void theListStopsAfterTheLastPage() {
        AppGraph.signIn(backend.url());
        AppGraph.createInspections(11, 100);
        MyEvaluationsListFragment fragment = new MyEvaluationsListFragment();
        AppGraph.app().getAppComponent().inject(fragment);
        MyEvaluationsPresenter presenter = fragment.presenter;

        // The view records each call by name, with the size of a list argument.
        List<String> calls = Collections.synchronizedList(new ArrayList<>());
        MyEvaluationsView view = (MyEvaluationsView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MyEvaluationsView.class, ErrorDisplay.class}, (proxy, method, args) -> {
                    String call = method.getName();
                    if (args != null && args.length == 1 && args[0] instanceof List) {
                        call += " " + ((List<?>) args[0]).size();
                    }
                    calls.add(call);
                    return null;
                });
        presenter.attachView(view);
        presenter.start();
        AppGraph.await(() -> calls.contains("showInspections 10"));

        presenter.loadNextPage();
        AppGraph.await(() -> calls.contains("addInspections 1"));
        presenter.loadNextPage();
        assertEquals(1, Collections.frequency(calls, "showListProgress"));
    }
}

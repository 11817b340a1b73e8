/*
 * A single shared Observable. postData sets the changed flag first because notifyObservers only
 * delivers the entity to observers when that flag is set.
 */
package com.cg.baseproject.view.formhelper;

import java.util.Observable;

public class FormObservable extends Observable {
    private static FormObservable observable;

    public static synchronized FormObservable getInstance() {
        if (observable == null)
            observable = new FormObservable();
        return observable;
    }

    public void postData(FormEntity entity) {
        setChanged();
        notifyObservers(entity);
    }
}

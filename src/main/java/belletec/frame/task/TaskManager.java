package belletec.frame.task;

import java.util.Observable;

/**
 * Holds the tasks of one page as observers, so that cancelAll reaches each of them.
 */
public class TaskManager extends Observable {

    public void addTask(GenericTask<?> task) {
        addObserver(task);
    }

    public void cancelAll() {
        // notifyObservers does nothing unless setChanged is called first.
        setChanged();
        notifyObservers();
    }

}

/*
 * An empty public class with no members, state or behavior.
 */
package c.plus.plan.dresshome;

public class DataBindingTriggerClass {
}

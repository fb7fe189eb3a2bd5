package app.qa.list;

/**
 * The view FrequentlyAskedQuestionsBase takes of its Hilt component before it calls the injector; QaListComponent, which
 * the fragment component implements, extends it.
 */
public interface FrequentlyAskedQuestionsInjector {
}

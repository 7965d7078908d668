/*
 * Downloads a weekly pet horoscope page for a zodiac sign and turns one block of its HTML into
 * plain text. The class is a coroutine body: create copies the sign into a fresh instance tied to
 * a scope, invoke runs that instance's invokeSuspend, and fetch runs the body directly with no
 * continuation. invokeSuspend never suspends; it blocks on the HTTP request, picks one child of
 * the first main horoscope div and strips a few tags and entities.
 */
package horoscope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.io.IOException;

/**
 * Fetches weekly pet horoscope
 */
@DebugMetadata(c = "com.pelriren.kadoapps.data.HoroscopeParser$getWeeklyHoroscope$2", f = "HoroscopeParser.kt", l = {}, m = "invokeSuspend")
public final class WeeklyHoroscopeFetcher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
  public CoroutineScope scope;
  public final ZodiacSign sign;

  @Override
  public final Continuation create(Object value, Continuation<?> completion) {
    // Each run gets its own instance, carrying the sign over while the scope belongs to that run.
    WeeklyHoroscopeFetcher fetcher = new WeeklyHoroscopeFetcher(sign, completion);
    fetcher.scope = (CoroutineScope) value;
    return (Continuation<Unit>) (Continuation) fetcher;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    // Rethrows when the resumed result is a failure; fetch passes Unit, which is not one.
    ResultKt.throwOnFailure($result);
    Document document;
    try {
    // The sign's ordinal is the query value, so reordering ZodiacSign changes which sign is
    // requested; None sends 0.
    document = Jsoup.connect("https://www.horoscope" +
            ".com/us/horoscopes/pet/horoscope-pet-weekly" +
            ".aspx?sign=" + sign.ordinal()).get();
    } catch (IOException e) {
      // Rethrown unchanged and undeclared, as the compiled Kotlin did.
      throw WeeklyHoroscopeFetcher.<RuntimeException>sneakyThrow(e);
    }
    Intrinsics.checkNotNullExpressionValue(document, "Jsoup.connect(url).get()");
    // Taurus reads the third child and every other sign the second; a page with no main horoscope
    // div, or too few children, throws IndexOutOfBoundsException here.
    String horoscopeText = document.select("div.main-horoscope")
            .get(0).children().get(sign == ZodiacSign.Taurus ? 2 : 1).html();
    Intrinsics.checkNotNullExpressionValue(horoscopeText, "horoTextHtml");
    // Line breaks become newlines, and bold tags and non-breaking space entities are removed while
    // other markup stays. Example: "Hi<br><strong>Rex</strong>&nbsp;!" becomes "Hi\nRex!".
    return StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(horoscopeText, "<br>", "\n", false),
            "<strong>", "", false), "</strong>", "", false), "&nbsp;", "", false);

  }

  public WeeklyHoroscopeFetcher(ZodiacSign zodiacSign, Continuation completion) {
    super(2, completion);
    this.sign = zodiacSign;
  }

  @Override
  public final Object invoke(CoroutineScope scope, Continuation<? super String> completion) {
    return ((WeeklyHoroscopeFetcher) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  /**
   * Runs this class's body for the sign; it blocks on the network, so call it off the main thread.
   */
  public static String fetch(ZodiacSign sign) {
    return (String) new WeeklyHoroscopeFetcher(sign, null).invokeSuspend(Unit.INSTANCE);
  }

  // Generic erasure lets a checked exception be thrown without being declared; the return type
  // only lets callers write throw in front of the call.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

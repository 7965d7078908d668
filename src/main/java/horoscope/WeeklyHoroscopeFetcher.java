package horoscope;

import b.a.y;

import i.i_2;
import i.l.j.a.h_2;
import i.o.a.p;
import i.o.b.g_2;

/**
 * Fetches weekly pet horoscope
 */
@i.l.j.a.e_2(c = "com.pelriren.kadoapps.data.HoroscopeParser$getWeeklyHoroscope$2", f = "HoroscopeParser.kt", l = {}, m = "invokeSuspend")
public final class WeeklyHoroscopeFetcher extends h_2 implements p<y, i.l.d_2<? super String>, Object> {
  public y scope;
  public final ZodiacSign sign;

  @Override
  public final i.l.d_2<i_2> a(Object obj, i.l.d_2<?> completion) {
    // Each call gets its own instance with the same sign; the first argument becomes its scope.
    WeeklyHoroscopeFetcher fetcher = new WeeklyHoroscopeFetcher(sign, completion);
    fetcher.scope = (y) obj;
    return (i.l.d_2<i_2>) (i.l.d_2) fetcher;
  }

  @Override
  public final Object f(Object obj) {
    e.c.b.d.f0.h_2.t1(obj);
    // The query value is the sign's ordinal, so Aries sends 1 and Pisces 12. Reordering ZodiacSign
    // changes which page is requested.
    l.a.h.h_2 document = ((l.a.f.c_2) e.c.b.d.f0.h_2.M("https://www.horoscope" +
            ".com/us/horoscopes/pet/horoscope-pet-weekly" +
            ".aspx?sign=" + sign.ordinal())).b();
    g_2.d(document, "Jsoup.connect(url).get()");
    // Taurus takes the third child element of the first match; every other sign takes the second.
    String horoscopeText = com.pelriren.kadoapps.R("div.main-horoscope")
            .get(0).I().get(sign == ZodiacSign.Taurus ? 2 : 1).M();
    g_2.d(horoscopeText, "horoTextHtml");
    // Line breaks become newlines, and bold tags and non-breaking space entities are removed,
    // leaving plain text.
    return i.t.f_2.h(i.t.f_2.h(i.t.f_2.h(i.t.f_2.h(horoscopeText, "<br>", "\n", false, 4),
            "<strong>", "", false, 4), "</strong>", "", false, 4), "&nbsp;", "", false, 4);

  }

  public WeeklyHoroscopeFetcher(ZodiacSign zodiacSign, i.l.d_2 completion) {
    super(2, completion);
    this.sign = zodiacSign;
  }

  @Override
  public final Object d(Object obj, Object obj2) {
    return ((WeeklyHoroscopeFetcher) a(obj, (i.l.d_2) obj2)).f(i_2.a);
  }
}

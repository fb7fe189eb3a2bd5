#!/bin/sh
# Regenerates build-support/android-shim/res/values/public.xml (run once, commit the result).
# Needs: aapt + android-framework-res (Debian), and android-all 15 in the local Maven repository (mvn test fetches it).
set -e
cd "$(dirname "$0")"
REPO=${MAVEN_REPO:-$HOME/.m2/repository}
AA=$REPO/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
API29=$(mktemp)
aapt dump resources /usr/share/android-framework-res/framework-res.apk 2>/dev/null \
  | sed -n 's/^ *spec resource 0x01[0-9a-f]* android:\([a-z]*\/[A-Za-z0-9_.]*\): flags=0x40000000$/\1/p' \
  | tr . _ > "$API29"
mkdir -p android-shim/res/values
java -cp "$AA" GenAndroidShim.java "$API29" > android-shim/res/values/public.xml
rm -f "$API29"
grep -c '<public' android-shim/res/values/public.xml

# Unpacks the AARs into target/aar, puts their classes in target/classes and makes R and the
# resource APK with aapt. Run by Maven in generate-sources.
set -e
cd target
res= pkgs=com.kaopiz.kprogresshud
for a in aars/*.aar; do
  d=aar/$(basename "$a" .aar)
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d classes
  [ -d "$d/res" ] && res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
mkdir -p gen
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.apk --extra-packages "$pkgs"
